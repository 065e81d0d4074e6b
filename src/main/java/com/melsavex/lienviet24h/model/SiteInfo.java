/*
 * Describes one listed site as Gson decodes it from JSON. It holds ids, names, category, address,
 * coordinates, opening hours, several image strings, a nested PromotionInfo and a nested
 * ObjectStatistics summary. Every member is a plain getter or setter, so values stay exactly as
 * the JSON carried them and no field is derived from another. Most fields are strings, including
 * the coordinates, the times and liked and saved, so callers parse or compare them as text. Only
 * distance is numeric.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteInfo {
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("businessDomain")
    private String businessDomain;
    @Expose
    @SerializedName("closeTime")
    private String closeTime;
    @Expose
    @SerializedName("custNo")
    private String custNo;
    /**
     * A double that Gson sets from a JSON number. When the key is absent it stays 0.0, which
     * cannot be told apart from a true zero.
     */
    @Expose
    @SerializedName("distance")
    private double distance;
    /**
     * Filled independently of distance and never computed from it here, so the shown text and the
     * number can disagree if the JSON sends them that way.
     */
    @Expose
    @SerializedName("distanceFormat")
    private String distanceFormat;
    @Expose
    @SerializedName("fullAddress")
    private String fullAddress;
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("identifyId")
    private String identifyId;
    /**
     * The image fields are independent strings. None is preferred or filled from another when
     * missing, so each may be null on its own.
     */
    @Expose
    @SerializedName("image1")
    private String image1;
    @Expose
    @SerializedName("image2")
    private String image2;
    @Expose
    @SerializedName("image3")
    private String image3;
    @Expose
    @SerializedName("imageFrontEnd")
    private String imageFrontEnd;
    @Expose
    @SerializedName("imageInside")
    private String imageInside;
    @Expose
    @SerializedName("imageLogo")
    private String imageLogo;
    /**
     * Held as text, so a caller needing a number has to parse it. Double.parseDouble throws
     * NullPointerException on null and NumberFormatException on text that is not a number.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    /**
     * A string, not a boolean, so a JSON true arrives as the text "true" and has to be compared as
     * text rather than tested as a flag.
     */
    @Expose
    @SerializedName("liked")
    private String liked;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @Expose
    @SerializedName("objectId")
    private String objectId;
    @Expose
    @SerializedName("objectIntroduct")
    private String objectIntroduct;
    @Expose
    @SerializedName("objectName")
    private String objectName;
    @Expose
    @SerializedName("objectType")
    private String objectType;
    /**
     * Opening and closing times stay as raw text. Nothing here parses them or checks that openTime
     * comes before closeTime.
     */
    @Expose
    @SerializedName("openTime")
    private String openTime;
    /**
     * A nested PromotionInfo, or null when the JSON has no promotion key, so callers should check
     * before reading its fields.
     */
    @Expose
    @SerializedName("promotion")
    private PromotionInfo promotion;
    @Expose
    @SerializedName("saved")
    private String saved;
    @Expose
    @SerializedName("siteCategoryCode")
    private String siteCategoryCode;
    /**
     * Category id, code and name are stored apart and never cross-checked, so they stay consistent
     * only if the JSON is.
     */
    @Expose
    @SerializedName("siteCategoryId")
    private String siteCategoryId;
    @Expose
    @SerializedName("siteCategoryName")
    private String siteCategoryName;
    /**
     * Decoded from a nested object into ObjectStatistics; null when the key is absent.
     */
    @Expose
    @SerializedName("summary")
    private ObjectStatistics summary;

    public String getAccountNo() {
        return accountNo;
    }

    public String getBusinessDomain() {
        return businessDomain;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getCustNo() {
        return custNo;
    }

    public double getDistance() {
        return distance;
    }

    public String getDistanceFormat() {
        return distanceFormat;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getIcon() {
        return icon;
    }

    public String getIdentifyId() {
        return identifyId;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public String getImageFrontEnd() {
        return imageFrontEnd;
    }

    public String getImageInside() {
        return imageInside;
    }

    public String getImageLogo() {
        return imageLogo;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLiked() {
        return liked;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectIntroduct() {
        return objectIntroduct;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getOpenTime() {
        return openTime;
    }

    public PromotionInfo getPromotion() {
        return promotion;
    }

    /**
     * Like liked, this returns text such as "true" rather than a boolean, or null when the key was
     * missing.
     */
    public String getSaved() {
        return saved;
    }

    public String getSiteCategoryCode() {
        return siteCategoryCode;
    }

    public String getSiteCategoryId() {
        return siteCategoryId;
    }

    public String getSiteCategoryName() {
        return siteCategoryName;
    }

    public ObjectStatistics getSummary() {
        return summary;
    }

    /**
     * Each setter stores its argument as given, null included, and checks nothing.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBusinessDomain(String businessDomain) {
        this.businessDomain = businessDomain;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDistanceFormat(String distanceFormat) {
        this.distanceFormat = distanceFormat;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIdentifyId(String identifyId) {
        this.identifyId = identifyId;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public void setImageFrontEnd(String imageFrontEnd) {
        this.imageFrontEnd = imageFrontEnd;
    }

    public void setImageInside(String imageInside) {
        this.imageInside = imageInside;
    }

    public void setImageLogo(String imageLogo) {
        this.imageLogo = imageLogo;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLiked(String liked) {
        this.liked = liked;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectIntroduct(String objectIntroduct) {
        this.objectIntroduct = objectIntroduct;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setPromotion(PromotionInfo promotion) {
        this.promotion = promotion;
    }

    public void setSaved(String saved) {
        this.saved = saved;
    }

    public void setSiteCategoryCode(String siteCategoryCode) {
        this.siteCategoryCode = siteCategoryCode;
    }

    public void setSiteCategoryId(String siteCategoryId) {
        this.siteCategoryId = siteCategoryId;
    }

    public void setSiteCategoryName(String siteCategoryName) {
        this.siteCategoryName = siteCategoryName;
    }

    public void setSummary(ObjectStatistics summary) {
        this.summary = summary;
    }
}
