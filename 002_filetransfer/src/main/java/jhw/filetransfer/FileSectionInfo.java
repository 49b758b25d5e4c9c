/*
 * Describes one section of a file: a file number, an offset, a length and the section's bytes. The
 * fixed 16-byte header packs the first three fields as int, long, int in ByteBuffer's default
 * big-endian order. toBytes writes the header and the byte[] constructor reads it back in the same
 * order, so both sides must agree on that layout.
 */
package jhw.filetransfer;

import java.nio.ByteBuffer;

/**
 * 文件的一段  头部16字节: 文件编号(4) 偏移量(8) 长度(4)
 */
public class FileSectionInfo {

    private int fileNo; // 文件编号
    private long offset;    // 在文件中的偏移量
    private int len;    // 这一段的长度
    private byte[] content; // 这一段的内容

    public FileSectionInfo(int fileNo, long offset, int len) {
        this.fileNo = fileNo;
        this.offset = offset;
        this.len = len;
    }

    /**
     * 由接收到的16字节头部构造
     * @param head
     */
    public FileSectionInfo(byte[] head) {
        // The array needs at least 16 bytes, or the reads throw BufferUnderflowException. Content
        // is not in the header and stays null here.
        ByteBuffer buffer = ByteBuffer.wrap(head);
        this.fileNo = buffer.getInt();
        this.offset = buffer.getLong();
        this.len = buffer.getInt();
    }

    /**
     * 转成16字节头部 用于发送
     * @return
     */
    public byte[] toBytes() {
        return ByteBuffer.allocate(16).putInt(fileNo).putLong(offset).putInt(len).array();
    }

    public int getLen() {
        return len;
    }

    public long getOffset() {
        return offset;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
