/*
 * Plain JUnit test for MemoryAdRecorder. getIndex counts every show at a position, getCount counts
 * the shows of one code at one position, getLastTime is positive after a show, and reset brings
 * all three back to zero.
 */
package app.mirevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MemoryAdRecorderTest {

    @Test
    public void countsShowsPerPositionAndCodeUntilReset() {
        AdRecorder recorder = new MemoryAdRecorder();
        recorder.recordShow("splash", "A");
        recorder.recordShow("splash", "A");
        recorder.recordShow("splash", "B");
        recorder.recordShow("banner", "A");

        // splash had three shows across codes A and B, so its index is 3 while its count for A is
        // 2; a pair that was never shown, banner with B, reads 0.
        assertEquals(3, recorder.getIndex("splash"));
        assertEquals(2, recorder.getCount("splash", "A"));
        assertEquals(1, recorder.getCount("banner", "A"));
        assertEquals(0, recorder.getCount("banner", "B"));
        assertTrue(recorder.getLastTime("splash") > 0);

        recorder.reset();
        assertEquals(0, recorder.getIndex("splash"));
        assertEquals(0, recorder.getCount("splash", "A"));
        assertEquals(0, recorder.getLastTime("splash"));
    }
}
