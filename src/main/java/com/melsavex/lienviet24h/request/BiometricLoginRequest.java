/*
 * Carries a biometric login with biologyMethod, userPwd and token, all plain strings set through
 * setters. CardStatusRequest declares these three fields under the same JSON keys.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BiometricLoginRequest extends BaseRequest {
    @SerializedName("biologyMethod")
    @Expose
    private String biologyMethod;
    @SerializedName("userPwd")
    @Expose
    private String userPwd;
    @SerializedName("token")
    @Expose
    private String token;

    public void setBiologyMethod(String biologyMethod) {
        this.biologyMethod = biologyMethod;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
}
