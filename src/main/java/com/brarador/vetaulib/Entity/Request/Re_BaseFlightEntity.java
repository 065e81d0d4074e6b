/*
 * Envelope wrapped around every payload of type T, adding device details, app and SDK versions,
 * language, a request time and a nonce. All fields are write-only for Gson, so the object is built
 * and sent but never filled from a response.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Re_BaseFlightEntity<T> {

    @SerializedName("sdkVersion")
    @Expose(serialize = true, deserialize = false)
    public String sdkVersion;
    @SerializedName("version")
    @Expose(serialize = true, deserialize = false)
    public String version;
    @SerializedName("imei")
    @Expose(serialize = true, deserialize = false)
    public String imei;
    @SerializedName("deviceType")
    @Expose(serialize = true, deserialize = false)
    public String deviceType;
    @SerializedName("screenSize")
    @Expose(serialize = true, deserialize = false)
    public String screenSize;
    @SerializedName("deviceModel")
    @Expose(serialize = true, deserialize = false)
    public String deviceModel;
    @SerializedName("isRoot")
    @Expose(serialize = true, deserialize = false)
    public String isRoot;
    @SerializedName("mid")
    @Expose(serialize = true, deserialize = false)
    public String mid;
    @SerializedName("lang")
    @Expose(serialize = true, deserialize = false)
    public String lang;
    /**
     * Serialized as a nested JSON object under the data key; with Gson's defaults, a null payload
     * leaves the key out.
     */
    @SerializedName("data")
    @Expose(serialize = true, deserialize = false)
    public T data;
    @SerializedName("requestTime")
    @Expose(serialize = true, deserialize = false)
    public String requestTime;
    /**
     * As a primitive long, it is always written, as 0 when it is never set.
     */
    @SerializedName("nonce")
    @Expose(serialize = true, deserialize = false)
    public long nonce;


}
