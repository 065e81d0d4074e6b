/*
 * Holds the result of redeeming savings as Gson maps it: the SavingsAccountDetail under "savings",
 * two interest amounts, a redeem date, and the total regress, debt and remain amounts. The two
 * interest amounts arrive as Long and the other amounts as Strings, and every getter returns its
 * field unconverted, with the date left as a raw String.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.SavingsAccountDetail;

public class SavingsRedeemResponse extends BaseResponse {

    @Expose
    @SerializedName("savings")
    private SavingsAccountDetail savings;

    /**
     * Long, not long, as with redeemInterestAmount, so a missing value stays null, and unboxing it
     * would throw NullPointerException.
     */
    @Expose
    @SerializedName("accruedInterest")
    private Long accruedInterest;

    @Expose
    @SerializedName("redeemInterestAmount")
    private Long redeemInterestAmount;

    @Expose
    @SerializedName("redeemDate")
    private String redeemDate;

    @Expose
    @SerializedName("totalRegressAmount")
    private String totalRegressAmount;

    @Expose
    @SerializedName("debtAmount")
    private String debtAmount;

    @Expose
    @SerializedName("remainAmount")
    private String remainAmount;

    public Long getAccruedInterest() {
        return accruedInterest;
    }

    public String getDebtAmount() {
        return debtAmount;
    }

    public String getRedeemDate() {
        return redeemDate;
    }

    public Long getRedeemInterestAmount() {
        return redeemInterestAmount;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public SavingsAccountDetail getSavings() {
        return savings;
    }

    public String getTotalRegressAmount() {
        return totalRegressAmount;
    }
}
