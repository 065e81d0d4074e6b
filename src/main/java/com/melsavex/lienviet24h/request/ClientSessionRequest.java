/*
 * Describes a client session with nine fields: the identifiers id, clientRequestId, sessionId,
 * deviceId and userId, a user string, a rowNumber, an nsType string and an isPriority flag. All of
 * them except the flag are strings, and each is set through its own setter.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientSessionRequest extends BaseRequest {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("clientRequestId")
    @Expose
    private String clientRequestId;
    @SerializedName("sessionId")
    @Expose
    private String sessionId;
    /**
     * A String even though it holds a number, so the caller formats the value and Gson writes it
     * quoted.
     */
    @SerializedName("rowNumber")
    @Expose
    private String rowNumber;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * Primitive boolean, so it is always serialized and is false when setIsPriority is never
     * called.
     */
    @SerializedName("isPriority")
    @Expose
    private boolean isPriority;
    @SerializedName("nsType")
    @Expose
    private String nsType;

    public void setIsPriority(boolean isPriority) {
        this.isPriority = isPriority;
    }

    public void setClientRequestId(String clientRequestId) {
        this.clientRequestId = clientRequestId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNsType(String nsType) {
        this.nsType = nsType;
    }

    public void setRowNumber(String rowNumber) {
        this.rowNumber = rowNumber;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
