/*
 * Deserialized reply whose JSON key "mobileConfig" is singular while the Java field is plural.
 * Keep the annotation if the field is renamed.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.SystemParameter;

import java.util.List;

public class MobileConfigResponse extends BaseResponse {
    @Expose
    @SerializedName("mobileConfig")
    private List<SystemParameter> mobileConfigs;

    public List<SystemParameter> getMobileConfigs() {
        return mobileConfigs;
    }
}
