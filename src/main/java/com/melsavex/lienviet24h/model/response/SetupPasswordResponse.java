/*
 * Returns an isSetupPassword flag as a String rather than a boolean, plus an OTP id; callers must
 * compare the text themselves.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetupPasswordResponse extends BaseResponse {
    @Expose
    @SerializedName("isSetupPassword")
    private String isSetupPassword;
    @Expose
    @SerializedName("otpId")
    private String otpId;

    public String getIsSetupPassword() {
        return isSetupPassword;
    }

    public String getOtpId() {
        return otpId;
    }
}
