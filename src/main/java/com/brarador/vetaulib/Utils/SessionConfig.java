package com.brarador.vetaulib.Utils;

// Values of the payment config loaded by AppUtils.loadPaymentConfig
public class SessionConfig {

    // the service address is a setting; until the config sets it, it points at this machine
    private static String serviceUrl = "http://localhost/";
    private static String message;
    private static String code;
    private static String merchantCode;
    private static String terminalCode;
    private static String secretKey;
    private static String appId;
    private static String partnerCode;
    private static String partnerName;

    public static String getServiceUrl() {
        return serviceUrl;
    }

    public static void setServiceUrl(String serviceUrl) {
        SessionConfig.serviceUrl = serviceUrl;
    }

    public static void setMessage(String message) {
        SessionConfig.message = message;
    }

    public static void setCode(String code) {
        SessionConfig.code = code;
    }

    public static void setMerchantCode(String merchantCode) {
        SessionConfig.merchantCode = merchantCode;
    }

    public static void setTerminalCode(String terminalCode) {
        SessionConfig.terminalCode = terminalCode;
    }

    public static void setSecretKey(String secretKey) {
        SessionConfig.secretKey = secretKey;
    }

    public static void setAppId(String appId) {
        SessionConfig.appId = appId;
    }

    public static void setPartnerCode(String partnerCode) {
        SessionConfig.partnerCode = partnerCode;
    }

    public static void setPartnerName(String partnerName) {
        SessionConfig.partnerName = partnerName;
    }
}
