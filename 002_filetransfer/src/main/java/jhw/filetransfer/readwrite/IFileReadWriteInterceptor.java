/*
 * Hooks that FileReadWrite calls around each section read and write. The value afterRead returns
 * becomes the section handed back to the reader.
 */
package jhw.filetransfer.readwrite;

import jhw.filetransfer.FileSectionInfo;

/**
 *  读或者写前后的拦截
 *
 */
public interface IFileReadWriteInterceptor {

    void beforeRead(FileSectionInfo fileSectionInfo);

    FileSectionInfo afterRead(FileSectionInfo fileSectionInfo);

    void beforeWrite(String filePath, FileSectionInfo fileSectionInfo);

    void afterWritten(FileSectionInfo fileSectionInfo);
}
