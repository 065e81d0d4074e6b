/*
 * Holds one system parameter deserialized by Gson, with plain accessors for each JSON field. Three
 * derived getters read parValue as a pipe-delimited list. The first part is returned as the title,
 * the second as the URL, and any parts after those as a list of package codes. Each call splits
 * the current parValue again, so setParValue changes their results at once.
 */
package com.melsavex.lienviet24h.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SystemParameter {
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("lastModified")
    @Expose
    private String lastModified;
    @SerializedName("lastModifiedTimeStamp")
    @Expose
    private String lastModifiedTimeStamp;
    @SerializedName("orderNo")
    @Expose
    private String orderNo;
    @SerializedName("parCode")
    @Expose
    private String parCode;
    @SerializedName("parId")
    @Expose
    private String parId;
    @SerializedName("parName")
    @Expose
    private String parName;
    @SerializedName("parValue")
    @Expose
    private String parValue;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("type")
    @Expose
    private String type;

    public String getDescription() {
        return description;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getLastModifiedTimeStamp() {
        return lastModifiedTimeStamp;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * For "A|B|C|D" the split gives four parts and this returns [C, D]. With two or fewer parts,
     * as in "A|B", or with an empty or null parValue, it returns null rather than an empty list.
     * The parts are copied into a new ArrayList, so the caller may change it.
     */
    public List<String> getPackageCode() {
        if (!TextUtils.isEmpty(parValue)) {
            // The pipe is escaped because split takes a regex, in which a bare | means
            // alternation; trailing empty parts are dropped, so "A|B|" yields only two parts.
            String[] stringsSplit = parValue.split("\\|");
            if (stringsSplit.length > 2) {
                List<String> result = new ArrayList<>(Arrays.asList(stringsSplit).subList(2, stringsSplit.length));
                return result;
            }
        }
        return null;
    }

    public String getParCode() {
        return parCode;
    }

    public String getParId() {
        return parId;
    }

    public String getParName() {
        return parName;
    }

    public String getParValue() {
        return parValue;
    }

    public String getStatus() {
        return status;
    }

    public String getSystemTitle() {
        if (!TextUtils.isEmpty(parValue)) {
            String[] stringsSplit = parValue.split("\\|");
            // Split can return no parts: "|" yields an empty array, so this check makes the result
            // "" instead of throwing.
            if (stringsSplit.length > 0) {
                return stringsSplit[0];
            }
        }
        return "";
    }

    public String getSystemURL() {
        if (!TextUtils.isEmpty(parValue)) {
            String[] stringsSplit = parValue.split("\\|");
            // For "Title" alone only one part exists, so the URL falls back to "".
            if (stringsSplit.length > 1) {
                return stringsSplit[1];
            }
        }
        return "";
    }

    public String getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setLastModifiedTimeStamp(String lastModifiedTimeStamp) {
        this.lastModifiedTimeStamp = lastModifiedTimeStamp;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setParCode(String parCode) {
        this.parCode = parCode;
    }

    public void setParId(String parId) {
        this.parId = parId;
    }

    public void setParName(String parName) {
        this.parName = parName;
    }

    public void setParValue(String parValue) {
        this.parValue = parValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
