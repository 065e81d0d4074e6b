/*
 * Gson-mapped request body with an account number, an account name, a beneficiary bank id, a type
 * code and a nested TransferInput. Each field is filled through its setter and sent beside the
 * header inherited from BaseRequest.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TransferInput;

public class AccountInfoRequest extends BaseRequest {
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("accountName")
    @Expose
    private String accountName;

    /**
     * The key is "benefitBankId" with a capital I, unlike RecentProductSaveRequest's "benefitBankid".
     */
    @SerializedName("benefitBankId")
    @Expose
    private String benefitBankId;

    /**
     * Free-form string; this class checks no allowed values.
     */
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Serialized as a nested JSON object under accountTrans. It stays null until setAccountTrans
     * is called.
     */
    @SerializedName("accountTrans")
    @Expose
    private TransferInput accountTrans;

    public void setAccountTrans(TransferInput accountTrans) {
        this.accountTrans = accountTrans;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBenefitBankId(String benefitBankId) {
        this.benefitBankId = benefitBankId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
