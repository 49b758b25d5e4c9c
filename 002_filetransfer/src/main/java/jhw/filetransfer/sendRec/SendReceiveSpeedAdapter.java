/*
 * No-op speed hooks, used as NetSendReceive's default. NetSpeed overrides only afterReceive.
 */
package jhw.filetransfer.sendRec;

/**
 * 设计模式之 空适配器
 */
public class SendReceiveSpeedAdapter implements ISendReceiveSpeed {
    @Override
    public void afterSend(int sendBytes) {

    }

    @Override
    public void afterReceive(int receiveBytes) {

    }
}
