/*
 * Gson-mapped reply tying a customer to a package. It holds the identify id and level, the
 * customer name, the package code and name, a list of category codes, and an OTP status. All
 * values are plain strings or the parsed list, read back unchanged.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.CategoryCode;

import java.util.List;

public class PackageCustomerResponse extends BaseResponse {
    @SerializedName("identifyId")
    @Expose
    private String identifyId;

    /**
     * The identify level is text, so a numeric JSON value is stored in its string form.
     */
    @SerializedName("identifyLevel")
    @Expose
    private String identifyLevel;

    @SerializedName("customerName")
    @Expose
    private String customerName;

    @SerializedName("packageCode")
    @Expose
    private String packageCode;

    @SerializedName("packageName")
    @Expose
    private String packageName;

    /**
     * The JSON key here is the singular categoryPackage, unlike the plural key used by the other
     * package replies. The server field name must match this string.
     */
    @SerializedName("categoryPackage")
    @Expose
    private List<CategoryCode> categoryPackage;

    /**
     * The OTP status is kept as raw text; nothing here interprets it.
     */
    @SerializedName("otpStatus")
    @Expose
    private String otpStatus;

    public List<CategoryCode> getCategoryPackage() {
        return categoryPackage;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getIdentifyId() {
        return identifyId;
    }

    public String getIdentifyLevel() {
        return identifyLevel;
    }

    public String getOtpStatus() {
        return otpStatus;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageName() {
        return packageName;
    }
}
