/*
 * Describes a savings account setup as Gson reads it from JSON: owner details, class and type
 * codes, rollover settings and a partial-transfer schedule. Every field is a string apart from the
 * boolean isAutoPartialTransfer, and the class stores values without checking them. Its one piece
 * of logic is getSavingsClassName. That method turns a known class code into localized text from
 * the application's string resources, and otherwise hands the code back as it is.
 */
package com.melsavex.lienviet24h.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;

public class SavingsAccount {
    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("cifNo")
    private String cifNo;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("custNo")
    private String custNo;

    @Expose
    @SerializedName("savingsCreateType")
    private String savingsCreateType;

    @Expose
    @SerializedName("followType")
    private String followType;

    @Expose
    @SerializedName("savingType")
    private String savingType;

    /**
     * Raw class code. getSavingsClassName reads this same field, so setting it also changes that
     * method's output.
     */
    @Expose
    @SerializedName("savingsClassType")
    private String savingsClassType;

    @Expose
    @SerializedName("mediateAccountNo")
    private String mediateAccountNo;

    @Expose
    @SerializedName("branchCode")
    private String branchCode;

    /**
     * partialCycle, partialCycleUnit, partialAmount, partialCycleUnitName, partialAccountNo and
     * partialDate are independent strings. The unit name is stored as received rather than worked
     * out from partialCycleUnit.
     */
    @Expose
    @SerializedName("partialCycle")
    private String partialCycle;

    @Expose
    @SerializedName("partialCycleUnit")
    private String partialCycleUnit;

    @Expose
    @SerializedName("partialAmount")
    private String partialAmount;

    @Expose
    @SerializedName("partialCycleUnitName")
    private String partialCycleUnitName;

    @Expose
    @SerializedName("partialAccountNo")
    private String partialAccountNo;

    /**
     * Defaults to false when the JSON lacks this key. The getter is isAutoPartialTransfer and the
     * setter is setAutoPartialTransfer.
     */
    @Expose
    @SerializedName("isAutoPartialTransfer")
    private boolean isAutoPartialTransfer;

    @Expose
    @SerializedName("partialDate")
    private String partialDate;

    /**
     * autoRollOver is a string, not a boolean, so its values are whatever text the server sends.
     * rolloverType is stored alongside it, with no link between the two checked here.
     */
    @Expose
    @SerializedName("autoRollOver")
    private String autoRollOver;

    @Expose
    @SerializedName("rolloverType")
    private String rolloverType;

    @Expose
    @SerializedName("accountClass")
    private String accountClass;

    public String getAccountClass() {
        return accountClass;
    }

    public String getAutoRollOver() {
        return autoRollOver;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getCifNo() {
        return cifNo;
    }

    public String getCustNo() {
        return custNo;
    }

    public String getEmail() {
        return email;
    }

    public String getFollowType() {
        return followType;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMediateAccountNo() {
        return mediateAccountNo;
    }

    public String getPartialAccountNo() {
        return partialAccountNo;
    }

    public String getPartialAmount() {
        return partialAmount;
    }

    public String getPartialCycle() {
        return partialCycle;
    }

    public String getPartialCycleUnit() {
        return partialCycleUnit;
    }

    public String getPartialCycleUnitName() {
        return partialCycleUnitName;
    }

    public String getPartialDate() {
        return partialDate;
    }

    public String getRolloverType() {
        return rolloverType;
    }

    public String getSavingType() {
        return savingType;
    }

    public String getSavingsClassName() {
        // The emptiness check comes first because a switch on a null String throws
        // NullPointerException. Null and "" skip the switch and are returned as they are.
        if (!TextUtils.isEmpty(savingsClassType)) {
            // Matching is exact and case-sensitive: "MK" yields the text of
            // R.string.confirm_open_saving_mk, while "mk" or any code outside the four cases falls
            // through.
            switch (savingsClassType) {
                case "CK":
                    // Each branch looks the string up through the application instance. The result
                    // therefore follows the device's current locale resources, and it needs that
                    // instance to be available.
                    return MFPApplication.getInstance().getString(R.string.confirm_open_saving_ck);
                case "DK":
                    return MFPApplication.getInstance().getString(R.string.confirm_open_saving_dk);
                case "MK":
                    return MFPApplication.getInstance().getString(R.string.confirm_open_saving_mk);
                case "QK":
                    return MFPApplication.getInstance().getString(R.string.confirm_open_saving_qk);
            }
        }

        // Reached for null, empty or unknown codes and returns the raw code. Callers may therefore
        // get either localized text or a code from the same method.
        return savingsClassType;
    }

    /**
     * Unlike getSavingsClassName, returns the code untouched.
     */
    public String getSavingsClassType() {
        return savingsClassType;
    }

    public String getSavingsCreateType() {
        return savingsCreateType;
    }

    public boolean isAutoPartialTransfer() {
        return isAutoPartialTransfer;
    }

    public void setAccountClass(String accountClass) {
        this.accountClass = accountClass;
    }

    public void setAutoPartialTransfer(boolean autoPartialTransfer) {
        isAutoPartialTransfer = autoPartialTransfer;
    }

    public void setAutoRollOver(String autoRollOver) {
        this.autoRollOver = autoRollOver;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCifNo(String cifNo) {
        this.cifNo = cifNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setMediateAccountNo(String mediateAccountNo) {
        this.mediateAccountNo = mediateAccountNo;
    }

    public void setPartialAccountNo(String partialAccountNo) {
        this.partialAccountNo = partialAccountNo;
    }

    public void setPartialAmount(String partialAmount) {
        this.partialAmount = partialAmount;
    }

    public void setPartialCycle(String partialCycle) {
        this.partialCycle = partialCycle;
    }

    public void setPartialCycleUnit(String partialCycleUnit) {
        this.partialCycleUnit = partialCycleUnit;
    }

    public void setPartialCycleUnitName(String partialCycleUnitName) {
        this.partialCycleUnitName = partialCycleUnitName;
    }

    public void setPartialDate(String partialDate) {
        this.partialDate = partialDate;
    }

    public void setRolloverType(String rolloverType) {
        this.rolloverType = rolloverType;
    }

    public void setSavingType(String savingType) {
        this.savingType = savingType;
    }

    public void setSavingsClassType(String savingsClassType) {
        this.savingsClassType = savingsClassType;
    }

    public void setSavingsCreateType(String savingsCreateType) {
        this.savingsCreateType = savingsCreateType;
    }

}
