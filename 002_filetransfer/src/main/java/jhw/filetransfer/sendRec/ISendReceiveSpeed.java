package jhw.filetransfer.sendRec;

/**
 * 发送接收的一些功能
 */
public interface ISendReceiveSpeed {

    /**
     * 发送后
     * @param sendBytes
     */
    void afterSend(int sendBytes);

    /**
     * 接收后
     * @param receiveBytes
     */
    void afterReceive(int receiveBytes);

}
