/*
 * Checks that longToBytesUnit keeps values under 1024 as whole bytes and divides larger values by
 * 1024 per unit step, with two decimals.
 */
package com.garlatro.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class AutomaticUnitTest {

    @Test
    public void unitStepsBy1024() {
        assertEquals("0B", AutomaticUnit.longToBytesUnit(0));
        assertEquals("1023B", AutomaticUnit.longToBytesUnit(1023));
        assertEquals("1.00KB", AutomaticUnit.longToBytesUnit(1024));
        assertEquals("1.50KB", AutomaticUnit.longToBytesUnit(1536));
        assertEquals("3.00MB", AutomaticUnit.longToBytesUnit(3L * 1024 * 1024));
        // 9 * 256 * 1024 * 1024 is 2304 MiB, and 2304 / 1024 gives 2.25, so the output stops at
        // GB.
        assertEquals("2.25GB", AutomaticUnit.longToBytesUnit(9L * 256 * 1024 * 1024));
        assertEquals("5.00TB", AutomaticUnit.longToBytesUnit(5L << 40));
        // TB 之上不再换单位
        assertEquals("2048.00TB", AutomaticUnit.longToBytesUnit(2048L << 40));
    }
}
