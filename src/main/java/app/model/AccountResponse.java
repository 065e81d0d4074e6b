/*
 * Holds an account response parsed from JSON by Gson as three sections: account details, user
 * details and identity details, each a static nested class of string fields with accessors. Gson
 * fills the nested fields from the JSON keys named in @SerializedName, and the outer class only
 * holds the three sections. Every value is kept as a string, flags included, so callers compare
 * text.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountResponse {

    private AccountInfo accountInfo;

    /**
     * A section missing from the JSON stays null, so its getter returns null and a chained read
     * such as getUserInfo().getFullName() throws NullPointerException.
     */
    private UserInfo userInfo;
    private IdentityInfo identityInfo;
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public IdentityInfo getIdentityInfo() {
        return identityInfo;
    }

    public void setIdentityInfo(IdentityInfo identityInfo) {
        this.identityInfo = identityInfo;
    }

    /**
     * The nested classes are static so Gson can instantiate them without an enclosing
     * AccountResponse.
     */
    public static class IdentityInfo {
        @Expose
        @SerializedName("identifyId")
        private String identifyId;

        @Expose
        @SerializedName("identifyLevel")
        private String identifyLevel;

        /**
         * uniqueId also appears in AccountInfo; the two are filled independently from their own
         * JSON sections and are not kept in sync.
         */
        @Expose
        @SerializedName("uniqueId")
        private String uniqueId;

        @Expose
        @SerializedName("uniqueValue")
        private String uniqueValue;

        /**
         * dateOfIssue is kept as the raw JSON string with no date parsing, and it has a getter but
         * no setter.
         */
        @Expose
        @SerializedName("dateOfIssue")
        private String dateOfIssue;

        @Expose
        @SerializedName("customerName")
        private String customerName;

        /**
         * Getters here return null for any key absent from the JSON.
         */
        public String getCustomerName() {
            return customerName;
        }

        public void setIdentifyId(String identifyId) {
            this.identifyId = identifyId;
        }

        public String getIdentifyId() {
            return identifyId;
        }

        public String getIdentifyLevel() {
            return identifyLevel;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public String getUniqueValue() {
            return uniqueValue;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getDateOfIssue() {
            return dateOfIssue;
        }

        public void setIdentifyLevel(String identifyLevel) {
            this.identifyLevel = identifyLevel;
        }

        public void setUniqueValue(String uniqueValue) {
            this.uniqueValue = uniqueValue;
        }
    }

    /**
     * sessionId, uniqueId, accountNo, custNo, needIdentifier and openEkyc have getters only, so
     * they are read-only once parsed.
     */
    public static class AccountInfo {

        @Expose
        @SerializedName("sessionId")
        private String sessionId;

        @Expose
        @SerializedName("uniqueId")
        private String uniqueId;

        @Expose
        @SerializedName("accountNo")
        private String accountNo;

        @Expose
        @SerializedName("custNo")
        private String custNo;

        @Expose
        @SerializedName("needIdentifier")
        private String needIdentifier;

        @Expose
        @SerializedName("openEKYC")
        private String openEkyc;

        @Expose
        @SerializedName("packageCode")
        private String packageCode;

        @Expose
        @SerializedName("packageName")
        private String packageName;

        @Expose
        @SerializedName("cifCoreBank")
        private String cifCoreBank;

        @Expose
        @SerializedName("ekycStatus")
        private String ekycStatus;

        @Expose
        @SerializedName("serialNumber")
        private String serialNumber;

        /**
         * softOtpStatus, needIdentifier and ekycStatus are strings, so any state check compares
         * text rather than booleans.
         */
        @Expose
        @SerializedName("softOtpStatus")
        private String softOtpStatus;

        private boolean ekycDisabled;

        public String getAccountNo() {
            return accountNo;
        }

        public String getCifCoreBank() {
            return cifCoreBank;
        }

        public String getCustNo() {
            return custNo;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getNeedIdentifier() {
            return needIdentifier;
        }

        public String getOpenEkyc() {
            return openEkyc;
        }

        public String getPackageCode() {
            return packageCode;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getSoftOtpStatus() {
            return softOtpStatus;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        /**
         * Inverts ekycDisabled: with the default false this returns true, so only
         * setEkycDisabled(true) makes it report disabled.
         */
        public boolean isEkycEnabled() {
            return !ekycDisabled;
        }

        public void setCifCoreBank(String cifCoreBank) {
            this.cifCoreBank = cifCoreBank;
        }

        public void setEkycStatus(String ekycStatus) {
            this.ekycStatus = ekycStatus;
        }

        public void setPackageCode(String packageCode) {
            this.packageCode = packageCode;
        }

        public String getEkycStatus() {
            return ekycStatus;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setSoftOtpStatus(String softOtpStatus) {
            this.softOtpStatus = softOtpStatus;
        }

        public void setEkycDisabled(boolean ekycDisabled) {
            this.ekycDisabled = ekycDisabled;
        }
    }

    /**
     * custNo here is separate from AccountInfo.custNo; each comes from its own JSON section.
     */
    public static class UserInfo {
        @Expose
        @SerializedName("fullName")
        private String fullName;

        @Expose
        @SerializedName("primaryUser")
        private String primaryUser;

        @Expose
        @SerializedName("custId")
        private String custId;

        @Expose
        @SerializedName("userAvatar")
        private String userAvatar;

        @Expose
        @SerializedName("custNo")
        private String custNo;

        @Expose
        @SerializedName("primaryEmail")
        private String primaryEmail;

        /**
         * adviseChangePass and needChangePass have setters, so callers can overwrite the parsed
         * values.
         */
        @Expose
        @SerializedName("adviseChangePass")
        private String adviseChangePass;

        @Expose
        @SerializedName("needChangePass")
        private String needChangePass;

        @Expose
        @SerializedName("userName")
        private String userName;

        /**
         * userId and userName have getters only.
         */
        @Expose
        @SerializedName("userId")
        private String userId;

        public String getAdviseChangePass() {
            return adviseChangePass;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getCustNo() {
            return custNo;
        }

        public String getFullName() {
            return fullName;
        }

        public String getNeedChangePass() {
            return needChangePass;
        }

        public String getPrimaryEmail() {
            return primaryEmail;
        }

        public String getPrimaryUser() {
            return primaryUser;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAdviseChangePass(String adviseChangePass) {
            this.adviseChangePass = adviseChangePass;
        }

        public String getCustId() {
            return custId;
        }

        public void setNeedChangePass(String needChangePass) {
            this.needChangePass = needChangePass;
        }
    }

}
