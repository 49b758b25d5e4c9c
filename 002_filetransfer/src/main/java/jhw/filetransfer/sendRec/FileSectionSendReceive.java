/*
 * Puts a file section on the wire as its header bytes followed by its content, and reads it back
 * in the same order. The actual byte transfer is delegated to the configured ISendReceive, which
 * must be set before use. Sender and receiver must agree that the header is 16 bytes.
 */
package jhw.filetransfer.sendRec;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import jhw.filetransfer.FileSectionInfo;

/**
 * 用于 发送文件的一段
 */
public class FileSectionSendReceive {

    private ISendReceive sendReceive;

    public void setSendReceive(ISendReceive sendReceive) {
        this.sendReceive = sendReceive;
    }

    /**
     * 发送文件某一段给另外一端
     * @param dos
     * @param info
     */
    public void sendFileSection(DataOutputStream dos , FileSectionInfo info) throws Exception {
        // 发送文件信息
        byte[] bytes = info.toBytes();
        sendReceive.send(dos,bytes);
        // 发送文件数据
        if(info.getLen() > 0) {
            sendReceive.send(dos, info.getContent());
        }
    }

    /**
     * 发送最好最后一段
     * @param dos
     */
    public void sendLastFileSection(DataOutputStream dos) throws Exception {
        // Only the header bytes of this section are sent, with no content after them.
        FileSectionInfo fileSectionInfo = new FileSectionInfo(-1,-1L,0);
        fileSectionInfo.setContent(new byte[0]);
        sendReceive.send(dos, fileSectionInfo.toBytes());
    }

    /**
     * 第一次接收只会有16字节
     * @param dis
     * @return
     */
    public FileSectionInfo receiveFileSection(DataInputStream dis) throws Exception {
        // 往下接收数据 <- 文件的其他数据一块
        byte[] head = sendReceive.receive(dis, 16); // 第一次接收
        FileSectionInfo fileSectionInfo = new FileSectionInfo(head);    // 将文件信息构造
        int len = fileSectionInfo.getLen();
        if(len > 0) {
            fileSectionInfo.setContent(sendReceive.receive(dis, len));
        }
        return fileSectionInfo;
    }

}
