/*
 * Gson-filled pair of an OTP id and an end date, both kept as strings; the date is not parsed
 * here.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpInfo extends BaseResponse {
    @Expose
    @SerializedName("otpId")
    private String otpId;
    @Expose
    @SerializedName("endDate")
    private String endDate;

    public String getEndDate() {
        return endDate;
    }

    public String getOtpId() {
        return otpId;
    }
}
