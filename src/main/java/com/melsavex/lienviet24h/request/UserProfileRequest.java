/*
 * Sends a user's id, customer id and user name together with a list of ImageData objects in one
 * Gson request body. Each String stays null until set.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.ImageData;

import java.util.List;

public class UserProfileRequest extends BaseRequest {
    @Expose(serialize = true)
    @SerializedName("userId")
    private String userId;

    @Expose(serialize = true)
    @SerializedName("custId")
    private String custId;

    @Expose(serialize = true)
    @SerializedName("userName")
    private String userName;

    /**
     * Stored by reference; Gson writes the list as a JSON array of ImageData objects, an empty
     * list giving an empty array and null omitting the key under default settings.
     */
    @Expose(serialize = true)
    @SerializedName("listImageObject")
    private List<ImageData> listImageObject;

    public void setListImageObject(List<ImageData> listImageObject) {
        this.listImageObject = listImageObject;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
