/*
 * Request body naming the target package through newPackageCode, the only field it adds to
 * BaseRequest.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PackageChangeRequest extends BaseRequest {

    @Expose
    @SerializedName("newPackageCode")
    private String newPackageCode;

    public void setNewPackageCode(String newPackageCode) {
        this.newPackageCode = newPackageCode;
    }
}
