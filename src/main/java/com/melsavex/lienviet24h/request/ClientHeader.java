package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the request bodies, this does not extend BaseRequest. String fields are dropped when
 * null, but clientRequestId is a primitive long, so when unset it is still written as 0.
 */
public class ClientHeader {
@Expose(serialize = true)
@SerializedName("language")
private String language;

@Expose(serialize = true)
@SerializedName("clientRequestId")
private long clientRequestId;

@Expose(serialize = true)
@SerializedName("deviceId")
private String deviceId;

@Expose(serialize = true)
@SerializedName("clientAddress")
private String clientAddress;

@Expose(serialize = true)
@SerializedName("platform")
private String platform;

@Expose(serialize = true)
@SerializedName("function")
private String function;

public void setClientRequestId(long clientRequestId) {
        this.clientRequestId = clientRequestId;
        }

public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        }

public void setFunction(String function) {
        this.function = function;
        }

public void setLanguage(String language) {
        this.language = language;
        }

public void setPlatform(String platform) {
        this.platform = platform;
        }

public void setClientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
        }
        }
