/*
 * Holds identity profile fields: ekycId, full name, uniqueId and uniqueValue, date and place of
 * issue, birth date, gender, placeId, address line, full address and email. Every field is a
 * String, including the dates, so the caller decides any date format and it is sent verbatim.
 * There are only setters and no validation. A field left unset is null and, under Gson defaults,
 * missing from the JSON.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EkycProfileRequest extends BaseRequest {
    @Expose
    @SerializedName("ekycId")
    private String ekycId;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;


    @Expose
    @SerializedName("uniqueValue")
    private String uniqueValue;


    @Expose
    @SerializedName("dateOfIssue")
    private String dateOfIssue;

    @Expose
    @SerializedName("placeOfIssue")
    private String placeOfIssue;

    @Expose
    @SerializedName("birthDate")
    private String birthDate;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("placeId")
    private String placeId;

    @Expose
    @SerializedName("addressLine")
    private String addressLine;

    /**
     * fullAddress and addressLine are independent fields. Nothing here derives one from the other
     * or from placeId, so callers must fill each one they need.
     */
    @Expose
    @SerializedName("fullAddress")
    private String fullAddress;

    @Expose
    @SerializedName("email")
    private String email;

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDateOfIssue(String dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public void setEkycId(String ekycId) {
        this.ekycId = ekycId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceOfIssue(String placeOfIssue) {
        this.placeOfIssue = placeOfIssue;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUniqueValue(String uniqueValue) {
        this.uniqueValue = uniqueValue;
    }
}
