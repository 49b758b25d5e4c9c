/*
 * Sends file sections over a real loopback socket pair and reads them back with
 * FileSectionSendReceive. The first test uses a small buffer, an offset beyond the int range and
 * the last-section marker. The second test sends a header that promises more bytes than actually
 * follow.
 */
package jhw.filetransfer.sendRec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

import jhw.filetransfer.FileSectionInfo;

public class FileSectionSendReceiveTest {

    @Test
    public void sectionsCrossSeveralChunksThenLastSection() throws Exception {
        NetSendReceive netSendReceive = new NetSendReceive();
        // A buffer size of 7 divides neither 20 nor 9, so neither content length is a whole
        // multiple of it.
        netSendReceive.setBufferSize(7);
        FileSectionSendReceive sendReceive = new FileSectionSendReceive();
        sendReceive.setSendReceive(netSendReceive);

        FileSectionInfo first = new FileSectionInfo(1, 0L, 20);
        first.setContent("abcdefghijklmnopqrst".getBytes("UTF-8"));
        // 5000000000 is larger than Integer.MAX_VALUE (2147483647), so it only comes back intact
        // if the offset travels as the header's 8-byte long.
        FileSectionInfo second = new FileSectionInfo(1, 5000000000L, 9);
        second.setContent("123456789".getBytes("UTF-8"));

        // All three sends finish before any read starts, so the socket buffers must hold the few
        // dozen bytes in flight.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket sender = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
             Socket receiver = server.accept()) {
            DataOutputStream dos = new DataOutputStream(sender.getOutputStream());
            sendReceive.sendFileSection(dos, first);
            sendReceive.sendFileSection(dos, second);
            sendReceive.sendLastFileSection(dos);

            DataInputStream dis = new DataInputStream(receiver.getInputStream());
            // Sections must come back in the same order they were sent.
            for (FileSectionInfo sent : new FileSectionInfo[]{first, second}) {
                FileSectionInfo got = sendReceive.receiveFileSection(dis);
                assertEquals(sent.getOffset(), got.getOffset());
                assertEquals(sent.getLen(), got.getLen());
                assertArrayEquals(sent.getContent(), got.getContent());
            }
            FileSectionInfo last = sendReceive.receiveFileSection(dis);
            // The end marker reads back as offset -1, length 0 and null content, which is how the
            // receiver tells it apart from data.
            assertEquals(-1L, last.getOffset());
            assertEquals(0, last.getLen());
            assertNull(last.getContent());
        }
    }

    @Test
    public void peerClosesBeforeWholeSection() throws Exception {
        FileSectionSendReceive sendReceive = new FileSectionSendReceive();
        sendReceive.setSendReceive(new NetSendReceive());

        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket sender = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
             Socket receiver = server.accept()) {
            // 头里说有 20 字节，只发 5 字节就断开
            DataOutputStream dos = new DataOutputStream(sender.getOutputStream());
            dos.write(new FileSectionInfo(1, 0L, 20).toBytes());
            dos.write("abcde".getBytes("UTF-8"));
            sender.close();

            DataInputStream dis = new DataInputStream(receiver.getInputStream());
            // Closing the sender ends the stream after the 5 bytes. The receiver is expected to
            // throw EOFException rather than return a short section.
            assertThrows(EOFException.class, () -> sendReceive.receiveFileSection(dis));
        }
    }
}
