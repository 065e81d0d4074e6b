package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemIdRequest  extends BaseRequest {
    @Expose
    @SerializedName("source")
    private String source;

    /**
     * The field is itemId, but the JSON key is "id". Keep the annotation when renaming the field.
     */
    @Expose
    @SerializedName("id")
    private String itemId;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSource() {
        return source;
    }
}
