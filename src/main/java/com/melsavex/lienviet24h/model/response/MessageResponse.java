/*
 * Adds one String, read from the "messageResponse" JSON key, to the fields of BaseResponse.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageResponse extends BaseResponse {

    @Expose
    @SerializedName("messageResponse")
    private String messageResponse;

    public String getMessageResponse() {
        return messageResponse;
    }
}
