/*
 * Tests NetSpeed's average: after a 4096-byte receive it must be a non-zero number with an
 * optional two decimals and a B to TB unit. After clear it must read 0B, and newInstance must then
 * give a different object.
 */
package jhw.filetransfer.sendRec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class NetSpeedTest {

    @Test
    public void avgSpeedAfterReceiveAndClear() {
        NetSpeed speed = NetSpeed.newInstance();
        // Clearing before measuring keeps earlier receives out of the average.
        speed.clear();
        speed = NetSpeed.newInstance();
        speed.afterReceive(4096);
        String avg = NetSpeed.getAvgSpeed();
        assertTrue(avg.matches("\\d+(\\.\\d\\d)?(B|KB|MB|GB|TB)"), avg);
        assertNotEquals("0B", avg);

        // 置空后下一次重新计算
        speed.clear();
        assertEquals("0B", NetSpeed.getAvgSpeed());
        assertNotSame(speed, NetSpeed.newInstance());
    }
}
