/*
 * Holds one JSON service response, each public String field filled by Gson from the key named in
 * its SerializedName annotation.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

public class ApiResult {
    @SerializedName("code")
    public String code = "";
    @SerializedName("errorCode")
    public String errorCode = "";
    @SerializedName("errorMessage")
    public String errorMessage = "";
    @SerializedName("mid")
    public String mid = "";
    @SerializedName("requestId")
    public String requestId = "";
    @SerializedName("status")
    public String status = "";
    @SerializedName("otpTest")
    public String otpTest = "";
    /**
     * Keys des and desc map to separate fields, detail and description; every field starts as an
     * empty string.
     */
    @SerializedName("des")
    public String detail = "";
    @SerializedName("desc")
    public String description = "";
    @SerializedName("passwordPolicy")
    public String passwordPolicy = "";
}
