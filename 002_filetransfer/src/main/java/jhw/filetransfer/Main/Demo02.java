package jhw.filetransfer.Main;

import java.io.DataOutputStream;
import java.io.File;
import java.net.Socket;

import jhw.filetransfer.FileSectionInfo;
import jhw.filetransfer.readwrite.FileReadWrite;
import jhw.filetransfer.sendRec.FileSectionSendReceive;
import jhw.filetransfer.sendRec.NetSendReceive;
import jhw.filetransfer.sendRec.NetSpeed;

/**
 * 发送方
 */
public class Demo02 {
    public static void main(String[] args) {
        NetSendReceive  netSendReceive = new NetSendReceive();
        netSendReceive.setSendReceiveSpeed(NetSpeed.newInstance()); // 设置网络速度
        FileSectionSendReceive sendReceive = new FileSectionSendReceive();
        sendReceive.setSendReceive(netSendReceive);

        FileReadWrite fileReadWrite = new FileReadWrite();
        fileReadWrite.setFilePath("E:\\a.pptx");

        File file = new File("E:\\a.pptx");
        // The file size is cast to int for the section length, so the entire file is read into one
        // byte array in memory.
        long len = file.length();
        try {
            Socket client = new Socket("127.0.0.1",54188);
            DataOutputStream dos = new DataOutputStream(client.getOutputStream());
            FileSectionInfo f = new FileSectionInfo(1,0L,(int) len);
            FileSectionInfo fileSectionInfo = fileReadWrite.readFileSection(f);
            sendReceive.sendFileSection(dos,fileSectionInfo);
            fileReadWrite.close();
            client.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
