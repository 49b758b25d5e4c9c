package jhw.filetransfer.sendRec;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * 定义 发送和接收的接口
 *
 */
public interface ISendReceive {

    /**
     * 发送
     * @param dos
     * @param content
     * @throws Exception 网络IO异常
     */
    void send(DataOutputStream dos, byte[] content) throws Exception;

    /**
     * 接收 阻塞接收
     * @param dis
     * @param len 要接收的数据量
     * @return
     * @throws Exception 网络IO异常
     */
    byte[] receive(DataInputStream dis,int len) throws Exception;



}
