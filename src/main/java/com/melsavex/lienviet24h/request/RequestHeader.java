/*
 * Header of request metadata, separate from BaseRequest. It holds device, platform and app
 * identity, session, user and customer ids, channel and timing values, location, signature, paging
 * and search values, and routing codes. Every field is a String under a Gson key. Values arrive
 * through setters or, for fields that have only a getter, through Gson filling the object from
 * JSON. No method derives or checks a value, so each field holds exactly what was last set, and
 * unset fields stay null.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestHeader {

    /**
     * sourceValue and sourceValues are separate keys in separate fields, and setting one leaves
     * the other null. Both have setters only, unlike sourceId and sourceType.
     */
    @Expose
    @SerializedName("sourceValue")
    private String sourceValue;

    @Expose
    @SerializedName("providerCode")
    private String providerCode;

    @Expose
    @SerializedName("branchCode")       //Mã chi nhánh
    private String branchCode;

    @Expose
    @SerializedName("actionCode")       //Mã hành động.
    private String actionCode;

    @Expose
    @SerializedName("registrationId")       //Mã id đăng ký PUSH.
    private String registrationId;

    /**
     * platform and platformVersion have setters but no getters, so once set they are read only
     * when Gson serializes the header.
     */
    @Expose
    @SerializedName("platform")             //Platform.
    private String platform;

    @Expose
    @SerializedName("platformVersion")   //Phiên bản hệ điều hành
    private String platformVersion;

    @Expose
    @SerializedName("channelCode")          //Mã kênh.
    private String channelCode;

    /**
     * Nothing in this class generates clientRequestId. Any uniqueness per request depends on the
     * value passed to setClientRequestId.
     */
    @Expose
    @SerializedName("clientRequestId")      //mã duy nhất phát sinh từ http request.
    private String clientRequestId;

    /**
     * clientTime and zonedClientTime are independent strings. Each is set separately and neither
     * is computed from the other, so both formats are whatever the caller passes.
     */
    @Expose
    @SerializedName("clientTime")
    private String clientTime;

    /**
     * custId and custNo are separate keys, both with a getter and a setter, and the class does not
     * link them.
     */
    @Expose
    @SerializedName("custId")
    private String custId;

    @Expose
    @SerializedName("custNo")
    private String custNo;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("deviceName")
    private String deviceName;

    /**
     * productCode has a setter but no getter here, so once set it is read only by Gson
     * serialization.
     */
    @Expose
    @SerializedName("productCode")
    private String productCode;

    @Expose
    @SerializedName("sessionId")
    private String sessionId;

    /**
     * transId has both accessors. TransactionSearchRequest and NapasResultRequest send transId
     * keys of their own, which are independent of this one.
     */
    @Expose
    @SerializedName("transId")
    private String transId;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("userName")
    private String userName;

    /**
     * ip, longitude and latitude are plain strings with setters only. The coordinates are not
     * parsed or range-checked here.
     */
    @Expose
    @SerializedName("ip")
    private String ip;

    @Expose
    @SerializedName("appVersion")
    private String appVersion;      // Phiên bản ứng dụng

    @Expose
    @SerializedName("longitude")    // kinh độ
    private String longitude;

    @Expose
    @SerializedName("latitude")     //vĩ độ
    private String latitude;

    /**
     * The class does not compute signature from the other fields; it stores whatever setSignature
     * receives, so any relation to the rest of the header is the caller's responsibility.
     */
    @Expose
    @SerializedName("signature")
    private String signature;

    @Expose
    @SerializedName("systemCode")
    private String systemCode;

    @Expose
    @SerializedName("zonedClientTime")
    private String zonedClientTime;

    /**
     * categoryCode has both a getter and a setter and is independent of the categoryCode key in
     * ProviderPaymentRequest.
     */
    @Expose
    @SerializedName("categoryCode")     //Mã danh mục
    private String categoryCode;

    @Expose
    @SerializedName("sourceType")
    private String sourceType;

    @Expose
    @SerializedName("sourceValues")
    private String sourceValues;

    /**
     * sourceId and sourceType have getters and setters, so code can read them back after building
     * the header.
     */
    @Expose
    @SerializedName("sourceId")
    private String sourceId;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    /**
     * cifNo, fromDate, language, pageIndex, pageSize, requestCode, serviceId and toDate have
     * getters but no setters in this class. They get values only when Gson or other reflection
     * fills the object from JSON; otherwise their getters return null.
     */
    @Expose
    @SerializedName("cifNo")
    private String cifNo;

    @Expose
    @SerializedName("fromDate")
    private String fromDate;

    @Expose
    @SerializedName("language")
    private String language;

    /**
     * pageIndex and pageSize are Strings rather than numbers, so they are written and read as JSON
     * strings, and any numeric use requires parsing them first.
     */
    @Expose
    @SerializedName("pageIndex")
    private String pageIndex;

    @Expose
    @SerializedName("pageSize")
    private String pageSize;

    @Expose
    @SerializedName("requestCode")
    private String requestCode;

    @Expose
    @SerializedName("serviceId")
    private String serviceId;

    @Expose
    @SerializedName("toDate")
    private String toDate;

    /**
     * Each field from cardNumber through requestId has a setter and no getter. After being set, it
     * is read only when Gson serializes the header.
     */
    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;

    @Expose
    @SerializedName("extra")
    private String extra;

    @Expose
    @SerializedName("flowType")
    private String flowType;

    @Expose
    @SerializedName("formType")
    private String formType;

    /**
     * mobileNo is a different key from the mobilePhone key used in MobilePhoneRequest and
     * RegistrationRequest.
     */
    @Expose
    @SerializedName("mobileNo")
    private String mobileNo;

    @Expose
    @SerializedName("otpToken")
    private String otpToken;

    @Expose
    @SerializedName("providerName")
    private String providerName;

    @Expose
    @SerializedName("refCode")
    private String refCode;

    @Expose
    @SerializedName("referenceType")
    private String referenceType;

    @Expose
    @SerializedName("ticketCode")
    private String ticketCode;

    @Expose
    @SerializedName("transactionType")
    private String transactionType;


    /**
     * requestId and clientRequestId are separate keys, and setRequestId does not touch
     * clientRequestId.
     */
    @Expose
    @SerializedName("requestId")
    private String requestId;

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setZonedClientTime(String zonedClientTime) {
        this.zonedClientTime = zonedClientTime;
    }
    public String getCategoryCode() {
        return categoryCode;
    }

    public String getClientRequestId() {
        return clientRequestId;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setClientRequestId(String clientRequestId) {
        this.clientRequestId = clientRequestId;
    }

    public void setClientTime(String clientTime) {
        this.clientTime = clientTime;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getTransId() {
        return transId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceValue(String sourceValue) {
        this.sourceValue = sourceValue;
    }

    public void setSourceValues(String sourceValues) {
        this.sourceValues = sourceValues;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getZonedClientTime() {
        return zonedClientTime;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCifNo() {
        return cifNo;
    }

    public String getClientTime() {
        return clientTime;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getLanguage() {
        return language;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getToDate() {
        return toDate;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOtpToken(String otpToken) {
        this.otpToken = otpToken;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
