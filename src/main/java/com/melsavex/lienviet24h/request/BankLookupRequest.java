/*
 * Request body for a bank lookup that carries a beneficiary bank id, a bank code and an input
 * value. It has only setters, so its values leave the object only when Gson serializes it under
 * the keys shown.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankLookupRequest extends BaseRequest {
    @Expose
    @SerializedName("benefitBankId")
    private String benefitBankId;


    @Expose
    @SerializedName("inputValue")
    private String inputValue;

    @Expose
    @SerializedName("bankCode")
    private String bankCode;


    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public void setBenefitBankId(String benefitBankId) {
        this.benefitBankId = benefitBankId;
    }
}
