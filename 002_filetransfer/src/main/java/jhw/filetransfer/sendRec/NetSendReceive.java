/*
 * Moves raw bytes over data streams in chunks of at most bufferSize bytes and reports each
 * finished transfer's total size to the speed hook, which defaults to a no-op adapter. Receiving
 * blocks until exactly the requested number of bytes has arrived.
 */
package jhw.filetransfer.sendRec;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * 网络通信 接收和发送
 */
public class NetSendReceive implements ISendReceive {

    private static final int DEFAULT_LEN = 32*1024; // 32kb
    private int bufferSize = DEFAULT_LEN; // 默认读取的数据大小

    private ISendReceiveSpeed sendReceiveSpeed; // 发送接收速度计算
    public NetSendReceive() {
        sendReceiveSpeed = new SendReceiveSpeedAdapter();
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public void setSendReceiveSpeed(ISendReceiveSpeed sendReceiveSpeed) {
        this.sendReceiveSpeed = sendReceiveSpeed;
    }

    @Override
    public void send(DataOutputStream dos, byte[] content) throws IOException {
        int len = content.length;
        int offset = 0;
        int sendLen=0;
        while(len > 0) {
            // With the default 32768-byte buffer, 70000 bytes go out as writes of 32768, 32768 and
            // 4464.
            sendLen = Math.min(len,bufferSize);
            dos.write(content, offset, sendLen);
            len -= sendLen;
            offset += sendLen;
        }

        // The hook sees the whole array length once per call, not once per chunk.
        sendReceiveSpeed.afterSend(content.length);
    }

    @Override
    public byte[] receive(DataInputStream dis, int len) throws Exception {
        byte[] res = new byte[len];
        int offset = 0;
        int recLen=0;
        while(len > 0) {
            recLen = Math.min(len, bufferSize);
            // read 可能只读到部分数据，按实际读到的字节数推进
            recLen = dis.read(res, offset, recLen);
            // A -1 from read means the stream ended early. It is turned into an EOFException so
            // that it is never subtracted from the remaining count.
            if (recLen < 0) {
                // 对方提前断开，数据不完整
                throw new EOFException("还差 " + len + " 字节未收到");
            }
            len -= recLen;
            offset += recLen;
        }
        sendReceiveSpeed.afterReceive(res.length);
        return res;
    }


}
