/*
 * No-op implementation of the read and write hooks, used as FileReadWrite's default. afterRead
 * returns its argument unchanged, so reads pass straight through, and a subclass overrides only
 * the hooks it needs.
 */
package jhw.filetransfer.readwrite;

import jhw.filetransfer.FileSectionInfo;

/**
 * 读写拦截器的空适配器 为了 空实现， 向上转型回调
 * 有些方法不一定都需要实现，所以写了这个适配器
 */
public class ReadWriteInterceptorAdapter implements IFileReadWriteInterceptor{
    @Override
    public void beforeRead(FileSectionInfo fileSectionInfo) {

    }

    @Override
    public FileSectionInfo afterRead(FileSectionInfo fileSectionInfo) {
        return fileSectionInfo;
    }

    @Override
    public void beforeWrite(String filePath, FileSectionInfo fileSectionInfo) {

    }

    @Override
    public void afterWritten(FileSectionInfo fileSectionInfo) {

    }
}
