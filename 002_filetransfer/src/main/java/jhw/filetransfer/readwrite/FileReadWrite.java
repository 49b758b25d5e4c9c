/*
 * Reads or writes one section of a file through a single RandomAccessFile that is opened on first
 * use and released by close. Each read and write passes through an interceptor, which defaults to
 * a no-op adapter, and the section a read returns is whatever afterRead returns. The path must be
 * set before the first read or write, and close clears the handle so that a later call reopens the
 * file.
 */
package jhw.filetransfer.readwrite;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import jhw.filetransfer.FileSectionInfo;

/**
 * 读或者写文件的一段
 */
public class FileReadWrite {

    private int fileNo; // 文件编号
    private String filePath;    // 文件路径

    private RandomAccessFile raf;
    private IFileReadWriteInterceptor readWriteInterceptor = new ReadWriteInterceptorAdapter();

    public FileReadWrite() {

    }
    public FileReadWrite(int fileNo, String filePath){
        this();
        this.fileNo = fileNo;
        this.filePath = filePath;
    }

    /**
     * 获取文件某一段
     * @param fileSectionInfo
     * @return
     * @throws IOException
     */
    public FileSectionInfo readFileSection(FileSectionInfo fileSectionInfo) throws IOException {
        readWriteInterceptor.beforeRead(fileSectionInfo);

        // The file is opened read-only once, and later reads reuse that handle until close.
        if(raf == null) {
            raf = new RandomAccessFile(filePath,"r");
        }

        int len = fileSectionInfo.getLen();
        // The buffer is sized from the section's length and filled starting at its offset.
        byte[] content = new byte[len];

        raf.seek(fileSectionInfo.getOffset());
        raf.read(content);
        fileSectionInfo.setContent(content);

        return readWriteInterceptor.afterRead(fileSectionInfo);
    }

    /**
     * 将文件路径之前的路径创建好
     */
    private void makeDirs() {
        // For a bare file name getParentFile returns null, so nothing is created.
        File file = new File(filePath).getParentFile();
        if (file != null && !file.exists()) {
            file.mkdirs();
        }
    }

    public void writeFileSection(FileSectionInfo fileSectionInfo) throws IOException {
        readWriteInterceptor.beforeWrite(this.filePath, fileSectionInfo);
        // 将文件路径之前的路径创建好
        makeDirs();
        if(raf == null) {
            // The file is checked twice under a lock on the filePath string object, so concurrent
            // writers open it only once, in read-write mode.
            synchronized (filePath) {
                if (raf == null) {
                    raf = new RandomAccessFile(filePath, "rw");
                }
            }
        }
        // 放置写入问题
        synchronized (filePath) {
            raf.seek(fileSectionInfo.getOffset());
            raf.write(fileSectionInfo.getContent());
            readWriteInterceptor.afterWritten(fileSectionInfo);
        }
    }

    public int getFileNo() {
        return fileNo;
    }

    public void setFileNo(int fileNo) {
        this.fileNo = fileNo;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * 读写前后的拦截器  用于读写执行时一些操作 例如 写完就进行一些其他事
     * @param readWriteInterceptor
     */
    public void setReadWriteInterceptor(IFileReadWriteInterceptor readWriteInterceptor) {
        this.readWriteInterceptor = readWriteInterceptor;
    }

    public void close() {
        if(raf != null) {
            try {
                raf.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                raf = null;
            }
        }
    }

}
