/*
 * Carries a cardId and a status string together with the biometric credentials that
 * BiometricLoginRequest sends: biologyMethod, userPwd and token, under identical keys.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardStatusRequest extends BaseRequest {

    @SerializedName("cardId")
    @Expose
    private String cardId;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This field and the two after it match BiometricLoginRequest field for field, so both
     * requests can be filled from one set of credential values.
     */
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

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
}
