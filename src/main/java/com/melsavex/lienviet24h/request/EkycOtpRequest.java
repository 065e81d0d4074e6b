/*
 * Request body that sends an OTP together with an ekycId. createHeader returns that ekycId, so the
 * header value is null until setEkycId is called.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EkycOtpRequest extends BaseRequest {

    @Expose
    @SerializedName("ekycId")
    private String ekycId;
    @Expose
    @SerializedName("otp")
    private String otp;

    public EkycOtpRequest() {
    }

    @Override
    public String createHeader() {
        return ekycId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setEkycId(String ekycId) {
        this.ekycId = ekycId;
    }
}
