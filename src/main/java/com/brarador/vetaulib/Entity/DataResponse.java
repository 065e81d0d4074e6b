/*
 * Wraps a JSON body whose "data" key holds a SessionData.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

public class DataResponse {
    @SerializedName("data")
    public SessionData data;
}
