/*
 * Request body for an interbank transfer. It carries an OTP, the receiving bank, branch and
 * province as code and name pairs, the citadMethod and citadCode values, the receiver's identity
 * details and address, and the transfer details nested as a TransferInput under "accountTrans".
 * Every field is filled through its setter and is read only when Gson serializes the object. No
 * value is checked or derived here.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TransferInput;

public class CitadTransferRequest extends BaseRequest {

    @Expose
    @SerializedName("otp")
    private String otp;     //Mã otp.

    @Expose
    @SerializedName("bankName")
    private String bankName;        //Tên ngân hàng

    /**
     * bankCode and bankName are independent fields and nothing links the name to the code, so the
     * caller must keep the pair consistent. The same holds for branchCode and branchName.
     */
    @Expose
    @SerializedName("bankCode")
    private String bankCode;

    @Expose
    @SerializedName("branchCode")
    private String branchCode;

    @Expose
    @SerializedName("branchName")
    private String branchName;

    /**
     * Like the bank and branch pairs, the province code and name travel as two separate strings
     * with no lookup between them.
     */
    @Expose
    @SerializedName("provinceCode")
    private String provinceCode;

    @Expose
    @SerializedName("provinceName")
    private String provinceName;

    @Expose
    @SerializedName("citadMethod")
    private String citadMethod;

    @Expose
    @SerializedName("citadCode")
    private String citadCode;

    @Expose
    @SerializedName("receiverName")
    private String receiverName;

    @Expose
    @SerializedName("uniqueValue")
    private String uniqueValue;

    @Expose
    @SerializedName("receiverAddress")
    private String receiverAddress;

    /**
     * dateOfIssue is a String, not a date type, so its format is set entirely by the caller and is
     * not parsed or checked.
     */
    @Expose
    @SerializedName("dateOfIssue")
    private String dateOfIssue;

    @Expose
    @SerializedName("placeOfIssue")
    private String placeOfIssue;

    @Expose
    @SerializedName("accountTrans")
    private TransferInput accountTrans;

    /**
     * extValue is sent as is under "extValue". This class gives it no structure.
     */
    @Expose
    @SerializedName("extValue")
    private String extValue;

    public void setAccountTrans(TransferInput accountTrans) {
        this.accountTrans = accountTrans;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCitadCode(String citadCode) {
        this.citadCode = citadCode;
    }

    public void setCitadMethod(String citadMethod) {
        this.citadMethod = citadMethod;
    }

    public void setDateOfIssue(String dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPlaceOfIssue(String placeOfIssue) {
        this.placeOfIssue = placeOfIssue;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setUniqueValue(String uniqueValue) {
        this.uniqueValue = uniqueValue;
    }

}
