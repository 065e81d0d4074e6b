/*
 * Gson-mapped result of reading an ID card. It holds the extracted id, name, birth day, issue
 * date, sex and sign, plus a confidence string for several of them. It also carries an action
 * error, a card type, a province detail, and front and back image objects. Every field is read
 * back unchanged except sex, which callers may overwrite through the single setter. Confidence
 * values stay strings, so any numeric comparison needs the caller to parse them first.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.BackImage;
import com.melsavex.lienviet24h.model.FrontImage;
import com.melsavex.lienviet24h.model.ProvinceDetail;

public class IdCardOcrResponse extends BaseResponse {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The JSON key is spelled brithDay and must match the server exactly. Renaming the Java field
     * leaves parsing unchanged as long as this annotation keeps the same string.
     */
    @SerializedName("brithDay")
    @Expose
    private String brithDay;

    /**
     * This is a structured ProvinceDetail object, not a plain string like the other extracted
     * fields.
     */
    @SerializedName("provinceDetail")
    @Expose
    private ProvinceDetail provinceDetail;

    @SerializedName("issueDate")
    @Expose
    private String issueDate;

    @SerializedName("sex")
    @Expose
    private String sex;

    @SerializedName("sign")
    @Expose
    private String sign;

    @SerializedName("cardType")
    @Expose
    private String cardType;

    /**
     * Confidence values arrive as strings for name, id, birth day, issue date and sign. A caller
     * that wants a number must parse them and handle parse failures itself.
     */
    @SerializedName("nameConfidence")
    @Expose
    private String nameConfidence;

    @SerializedName("idConfidence")
    @Expose
    private String idConfidence;

    @SerializedName("brithDayConfidence")
    @Expose
    private String brithDayConfidence;

    @SerializedName("issueDateConfidence")
    @Expose
    private String issueDateConfidence;

    @SerializedName("signConfidence")
    @Expose
    private String signConfidence;

    /**
     * The error text is passed through unchanged and is null when the JSON omits it.
     */
    @SerializedName("actionError")
    @Expose
    private String actionError;

    /**
     * The front and back images map to their own FrontImage and BackImage types and are each null
     * when their key is missing.
     */
    @SerializedName("frontImage")
    @Expose
    private FrontImage frontImage;

    @SerializedName("backImage")
    @Expose
    private BackImage backImage;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBrithDay() {
        return brithDay;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public String getCardType() {
        return cardType;
    }

    public String getNameConfidence() {
        return nameConfidence;
    }

    public String getIdConfidence() {
        return idConfidence;
    }

    public String getBrithDayConfidence() {
        return brithDayConfidence;
    }

    public String getIssueDateConfidence() {
        return issueDateConfidence;
    }

    public String getSignConfidence() {
        return signConfidence;
    }

    public String getActionError() {
        return actionError;
    }

    public ProvinceDetail getProvinceDetail() {
        return provinceDetail;
    }

    public FrontImage getFrontImage() {
        return frontImage;
    }

    public BackImage getBackImage() {
        return backImage;
    }

    /**
     * This is the only mutator in the class; every other field keeps exactly what Gson parsed.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }
}
