/*
 * Measures receive speed in bytes per second through a singleton that is created on first request
 * and keeps its state in static fields, so every holder shares one set of counters. The timing
 * baseline is set when the instance is created. afterReceive then updates the instant speed from
 * the gap since the previous receive, and the average speed from the total bytes since the start.
 */
package jhw.filetransfer.sendRec;

import com.garlatro.util.AutomaticUnit;

/**
 * 单例
 *  计算网络速度
 */
public class NetSpeed extends  SendReceiveSpeedAdapter {

    private volatile static NetSpeed me;

    private static long startReceiveTime;
    private static long lastReceiveTime; //上一次接收后的时间
    private static long allBytes;//总字节数
    private static long curSpeed;   // 当前瞬时速度 b/s
    private static long avgSpeed; // 平均速度 b/s
    private NetSpeed(){
    }

    public static NetSpeed newInstance(){
        if(me == null){
            synchronized (NetSpeed.class){
                if(me == null){
                    me = new NetSpeed();
                    startReceiveTime = lastReceiveTime = System.currentTimeMillis();
                }
            }
        }
        return me;
    }

    /**
     * 第一个文件传输结束后可以置空，下一个文件开始传时重新来
     */
    public void clear(){
        me = null;
        avgSpeed=0;
        allBytes=0;
    }


    @Override
    public void afterReceive(int receiveBytes) {
        long curTime = System.currentTimeMillis();
        long delTime = Math.max(curTime - lastReceiveTime, 1); // 同一毫秒内按 1ms 算
        // For example, 32768 bytes arriving 16 ms after the previous receive give 32768*1000/16 =
        // 2,048,000 B/s.
        curSpeed = (long)(receiveBytes*1000.0/delTime); //瞬时速度
        allBytes +=receiveBytes;	//接收字节总数
        avgSpeed = (long)(allBytes*1000.0/Math.max(curTime - startReceiveTime, 1));
        lastReceiveTime = curTime;	//记录上次的接收时间，用于计算接下来的
    }

    public static String getCurSpeed() {
        return AutomaticUnit.longToBytesUnit(curSpeed);
    }

    public static String getAvgSpeed() {
        return AutomaticUnit.longToBytesUnit(avgSpeed);
    }
}
