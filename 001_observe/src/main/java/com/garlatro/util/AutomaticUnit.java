package com.garlatro.util;

/**
 * 字节数自动换算单位 B KB MB GB TB
 */
public class AutomaticUnit {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * 将字节数转成带单位的字符串 例如 1536 -> 1.50KB
     * @param bytes 字节数
     * @return
     */
    public static String longToBytesUnit(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        double value = bytes;
        int i = 0;
        // The i bound keeps UNITS[i] in range. Anything of 1024TB or more stays in TB, as
        // 2048.00TB.
        while (value >= 1024 && i < UNITS.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format("%.2f%s", value, UNITS[i]);
    }
}
