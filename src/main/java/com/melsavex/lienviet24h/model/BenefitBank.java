/*
 * Holds one bank entry that Gson fills from JSON, with every field a String and no setters, so
 * after parsing the values change only through reflection. Its one piece of logic is toString,
 * which picks a display label out of two name fields.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.util.FormatUtils;

public class BenefitBank {

    @Expose
    @SerializedName("benefitBankId")
    private String benefitBankId;
    @Expose
    @SerializedName("benefitBankName")
    private String benefitBankName;
    @Expose
    @SerializedName("benefitHintName")
    private String benefitHintName;
    @Expose
    @SerializedName("benefitShortName")
    private String benefitShortName;
    @Expose
    @SerializedName("cashinFrIb")
    private String cashinFrIb;
    @Expose
    @SerializedName("ibLink")
    private String ibLink;
    @Expose
    @SerializedName("ibft")
    private String ibft;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("priorityOrder")
    private String priorityOrder;

    public String getBenefitBankId() {
        return benefitBankId;
    }

    public String getBenefitBankName() {
        return benefitBankName;
    }

    public String getBenefitHintName() {
        return benefitHintName;
    }

    public String getBenefitShortName() {
        return benefitShortName;
    }

    public String getCashinFrIb() {
        return cashinFrIb;
    }

    public String getIbLink() {
        return ibLink;
    }

    public String getIbft() {
        return ibft;
    }

    public String getImage() {
        return image;
    }

    public String getPriorityOrder() {
        return priorityOrder;
    }

    /**
     * Returns benefitBankName unless FormatUtils.isBlankString judges it blank, and then falls
     * back to benefitShortName without checking it. For example, a blank full name with short name
     * "ABC" gives "ABC". If both are missing, the result can be null, so any list or label that
     * renders this object through toString must cope with that.
     */
    @Override
    public String toString() {
        return FormatUtils.isBlankString(benefitBankName) ? benefitShortName : benefitBankName;
    }
}
