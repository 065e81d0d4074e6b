/*
 * Request body with a bank account number, a beneficiary bank id and a type code. Gson serializes
 * each under its own key beside the inherited header.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BenefitAccountRequest extends BaseRequest {
    @SerializedName("bankAccountNo")
    @Expose
    private String bankAccountNo;
    @SerializedName("benefitBankId")
    @Expose
    private String benefitBankId;
    @SerializedName("type")
    @Expose
    private String type;

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBenefitBankId(String benefitBankId) {
        this.benefitBankId = benefitBankId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
