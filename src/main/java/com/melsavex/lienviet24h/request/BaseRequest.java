/*
 * Holds the header for the request bodies in this package: each instance builds its own
 * RequestHeader in a field initializer. The values come from Android build data and from the
 * static fields of RequestContext and RequestPayload, so those statics must hold current values
 * before a request is constructed. The signature can be replaced afterwards through
 * setHeaderField.
 */
package com.melsavex.lienviet24h.request;

import android.os.Build;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.RequestCounter;

import app.config.RequestContext;
import app.config.RequestContext.RequestPayload;

import java.util.Date;

public class BaseRequest {
    /**
     * Built once per instance during construction, so the timestamps and request id reflect when
     * the object was created, not when it is sent.
     */
    @Expose
    @SerializedName("header")
    private RequestHeader header = buildHeader();

    /**
     * @return RequestHeader
     */
    private RequestHeader buildHeader() {
        RequestHeader header = new RequestHeader();

        Date now = new Date();

        header.setPlatform("Android");
        header.setPlatformVersion(Build.VERSION.RELEASE);
        header.setChannelCode(RequestPayload.channelCode);
        header.setClientTime(RequestPayload.clientTime);
        header.setCustId(RequestPayload.custId);
        header.setCustNo(RequestPayload.custNo);
        header.setDeviceName(Build.MANUFACTURER + "_" + Build.MODEL);
        header.setDeviceId(RequestPayload.deviceId);
        header.setProductCode(RequestPayload.productCode);
        header.setSessionId(RequestPayload.sessionId);
        header.setTransId(RequestPayload.transId);
        header.setUserId(RequestPayload.userId);
        header.setUserName(FormatUtils.defaultIfEmpty(RequestPayload.userName, RequestContext.defaultUserName));
        header.setIp(RequestPayload.ip);
        header.setAppVersion(RequestPayload.appVersion);
        header.setLongitude(RequestContext.longitude);
        header.setLatitude(RequestContext.latitude);
        header.setSignature(RequestPayload.signature);
        // The long id from RequestCounter is passed through FormatUtils.formatPlainLong to become
        // the header's string value.
        header.setClientRequestId(FormatUtils.formatPlainLong(RequestCounter.generateRequestId()));
        header.setSystemCode(RequestContext.deviceModel);
        // The pattern gives 14 digits from year down to second, a dot, then 3 millisecond digits.
        header.setClientTime(DateUtils.formatDate(now.getTime(), "yyyyMMddHHmmss.SSS"));

        // Epoch milliseconds read from the system clock separately from the Date above, so it can
        // differ slightly from clientTime.
        header.setZonedClientTime(FormatUtils.formatPlainLong(System.currentTimeMillis()));


        // These fields are sent empty; systemCode is overwritten here
        header.setProviderCode("");
        header.setSourceType("");
        header.setCategoryCode("");
        header.setSystemCode("");
        header.setSourceValue("");

        return header;
    }

    /**
     * The request's own part of the signed data; requests that sign a field return it.
     */
    public String createHeader() {
        return "";
    }

    public RequestHeader getHeader() {
        return header;
    }

    /**
     * Replaces the signature that was copied from RequestPayload.signature when the header was
     * built.
     */
    public void setHeaderField(String signature) {
        getHeader().setSignature(signature);
    }

}
