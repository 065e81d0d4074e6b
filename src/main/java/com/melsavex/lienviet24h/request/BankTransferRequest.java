/*
 * Gathers the receiving bank, branch, province, routing and receiver details of a transfer, plus a
 * nested TransferInput, into one Gson request body. Each field is a String except accountTrans,
 * which Gson writes as a nested JSON object under the key accountTrans. The class has only a
 * no-argument constructor and setters, so callers fill it field by field before serialization. A
 * field left unset stays null, and under Gson's default settings a null field is left out of the
 * JSON rather than written as null.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TransferInput;

public class BankTransferRequest extends BaseRequest {
    @Expose(serialize = true)
    @SerializedName("bankName")
    private String bankName;

    @Expose(serialize = true)
    @SerializedName("bankCode")
    private String bankCode;

    @Expose(serialize = true)
    @SerializedName("branchCode")
    private String branchCode;

    @Expose(serialize = true)
    @SerializedName("branchName")
    private String branchName;

    @Expose(serialize = true)
    @SerializedName("provinceCode")
    private String provinceCode;

    @Expose(serialize = true)
    @SerializedName("provinceName")
    private String provinceName;

    /**
     * citadMethod and citadCode are separate keys; setting one leaves the other unchanged.
     */
    @Expose(serialize = true)
    @SerializedName("citadMethod")
    private String citadMethod;

    @Expose(serialize = true)
    @SerializedName("citadCode")
    private String citadCode;



    @Expose(serialize = true)
    @SerializedName("receiverName")
    private String receiverName;

    @Expose(serialize = true)
    @SerializedName("uniqueValue")
    private String uniqueValue;

    @Expose(serialize = true)
    @SerializedName("receiverAddress")
    private String receiverAddress;

    /**
     * dateOfIssue and expectedDate are plain Strings, so no date parsing or format check happens
     * here and the caller's text goes out exactly as given.
     */
    @Expose(serialize = true)
    @SerializedName("dateOfIssue")
    private String dateOfIssue;

    @Expose(serialize = true)
    @SerializedName("placeOfIssue")
    private String placeOfIssue;

    /**
     * Held by reference, so changes made to the TransferInput after setAccountTrans is called
     * still appear when this request is serialized.
     */
    @Expose(serialize = true)
    @SerializedName("accountTrans")
    private TransferInput accountTrans;

    @Expose(serialize = true)
    @SerializedName("extValue")
    private String extValue;

    @Expose(serialize = true)
    @SerializedName("expectedDate")
    private String expectedDate;

    /**
     * The no-argument constructor leaves every field null until a setter assigns it.
     */
    public BankTransferRequest() {
    }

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

    public void setExpectedDate(String expectedDate) {
        this.expectedDate = expectedDate;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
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
