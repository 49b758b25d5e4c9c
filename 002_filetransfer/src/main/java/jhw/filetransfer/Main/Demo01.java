/*
 * Receiving end of a one-file demo: it listens on TCP port 54188, accepts a single connection,
 * reads one file section (a 16-byte header then its content), writes it at the section's offset
 * into a local file and prints the last measured receive speed.
 */
package jhw.filetransfer.Main;

import java.io.DataInputStream;
import java.net.ServerSocket;
import java.net.Socket;

import jhw.filetransfer.FileSectionInfo;
import jhw.filetransfer.readwrite.FileReadWrite;
import jhw.filetransfer.sendRec.FileSectionSendReceive;
import jhw.filetransfer.sendRec.NetSendReceive;
import jhw.filetransfer.sendRec.NetSpeed;

/**
 * 接收方
 */
public class Demo01 {
    public static void main(String[] args) {
        NetSendReceive  netSendReceive = new NetSendReceive();
        // NetSpeed is a shared singleton, so the speed printed later comes from the afterReceive
        // calls made during receiveFileSection.
        netSendReceive.setSendReceiveSpeed(NetSpeed.newInstance()); // 设置网络速度
        FileSectionSendReceive sendReceive = new FileSectionSendReceive();
        sendReceive.setSendReceive(netSendReceive);
        try {
            ServerSocket server = new ServerSocket(54188);
            Socket client = server.accept();
            DataInputStream dis  = new DataInputStream(client.getInputStream());
            FileSectionInfo fileSectionInfo = sendReceive.receiveFileSection(dis);

            FileReadWrite readWrite = new FileReadWrite();
            readWrite.setFilePath("E:\\b.pptx");
            readWrite.writeFileSection(fileSectionInfo);
            // 获取速度
            System.out.println(NetSpeed.getCurSpeed());
            readWrite.close();
            client.close();
            server.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
