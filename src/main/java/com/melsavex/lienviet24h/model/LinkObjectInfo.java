/*
 * Gson-mapped record of one link entry. It holds ids for the link, customer and user, the linked
 * object with its owner, type and status, and the vendor's code, name and image. Every field maps
 * to the JSON key of the same name, and all values are strings, so ids and codes arrive as text
 * and must be compared as strings. The class only stores values and does not check or normalise
 * any of them.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkObjectInfo {
    @Expose
    @SerializedName("custId")
    private String custId;
    /**
     * A plain string. This class neither loads nor validates it.
     */
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("linkId")
    private String linkId;
    @Expose
    @SerializedName("linkObject")
    private String linkObject;
    @Expose
    @SerializedName("linkObjectOwner")
    private String linkObjectOwner;
    @Expose
    @SerializedName("linkObjectType")
    private String linkObjectType;
    /**
     * Raw text with no allowed set enforced here, so callers decide what each status string means.
     * A missing key leaves it null.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("userId")
    private String userId;
    /**
     * vendorCode and vendorName are set independently, and nothing keeps them consistent with each
     * other.
     */
    @Expose
    @SerializedName("vendorCode")
    private String vendorCode;
    @Expose
    @SerializedName("vendorName")
    private String vendorName;

    public String getCustId() {
        return this.custId;
    }

    public String getImage() {
        return this.image;
    }

    public String getLinkId() {
        return this.linkId;
    }

    public String getLinkObject() {
        return this.linkObject;
    }

    public String getLinkObjectOwner() {
        return this.linkObjectOwner;
    }

    public String getLinkObjectType() {
        return this.linkObjectType;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getVendorCode() {
        return this.vendorCode;
    }

    public String getVendorName() {
        return this.vendorName;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setLinkObject(String linkObject) {
        this.linkObject = linkObject;
    }

    public void setLinkObjectOwner(String linkObjectOwner) {
        this.linkObjectOwner = linkObjectOwner;
    }

    public void setLinkObjectType(String linkObjectType) {
        this.linkObjectType = linkObjectType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
