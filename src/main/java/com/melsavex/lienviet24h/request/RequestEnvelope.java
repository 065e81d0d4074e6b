/*
 * Generic wrapper that pairs a ClientHeader with a body of any type T. The header is built at
 * construction from the app language, device id, client address, platform and an id from
 * RequestCounter. The function name is added afterwards through setClientHeaderField.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ibm.MFPApplication;

import app.config.RequestContext.RequestPayload;
import app.util.LanguageUtils;
import com.melsavex.lienviet24h.util.api.RequestCounter;

/**
 * Main request wrapper
 * @param <T>
 */
public class RequestEnvelope<T> {
    /**
     * Built in the field initializer, so RequestPayload must be populated before the envelope is
     * created.
     */
    @Expose
    @SerializedName("clientHeader")
    private ClientHeader clientHeader = createClientHeader();

    @Expose
    @SerializedName("body")
    private T body;

    /**
     * @return ClientHeader
     */
    private ClientHeader createClientHeader() {
        ClientHeader clientHeader = new ClientHeader();

        clientHeader.setLanguage(LanguageUtils.getAppLanguage(MFPApplication.getInstance()));
        clientHeader.setDeviceId(RequestPayload.deviceId);
        clientHeader.setClientAddress(RequestPayload.ip);
        clientHeader.setPlatform("Android");
        // Passed without the formatPlainLong step that BaseRequest applies to its own request id.
        clientHeader.setClientRequestId(RequestCounter.generateRequestId());

        return clientHeader;
    }

    public T getBody() {
        return body;
    }

    public ClientHeader getClientHeader() {
        return clientHeader;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setClientHeaderField(String function) {
        getClientHeader().setFunction(function);
    }
}
