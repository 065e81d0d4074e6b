/*
 * Wraps a single OTP id String under the JSON key otpId for a Gson request body.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpIdRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("otpId")
private String otpId;

public void setOtpId(String otpId) {
        this.otpId = otpId;
        }

        }
