/*
 * Holds the session and caller fields shared by the request classes that extend it. Gson writes
 * each field under its @SerializedName key and, when built to honour @Expose, writes these fields
 * but never reads them back.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor sets these fields, so each stays null until the caller assigns it.
 */
public class BaseRq {
    @SerializedName("token")
    @Expose(serialize = true, deserialize = false)
    public String token;

    @SerializedName("bankToken")
    @Expose(serialize = true, deserialize = false)
    public String bankToken;

    @SerializedName("serviceSessionId")
    @Expose(serialize = true, deserialize = false)
    public String serviceSessionId;

    @SerializedName("tETAG")
    @Expose(serialize = true, deserialize = false)
    public String tETAG;

    @SerializedName("phone")
    @Expose(serialize = true, deserialize = false)
    public String phone;
}
