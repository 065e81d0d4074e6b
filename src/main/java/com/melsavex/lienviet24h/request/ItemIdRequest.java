/*
 * Sends an item id under the JSON key "id", together with a nested source object holding
 * sourceType and sourceValueText.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemIdRequest  extends BaseRequest {
    /**
     * source is created when the object is built and has no setter, so it is never null. Callers
     * fill it through getSource().setSourceType(...) and setSourceValueText(...).
     */
    @Expose
    @SerializedName("source")
    private Source source = new Source();

    @Expose
    @SerializedName("id")
    private String itemId;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Source getSource() {
        return source;
    }

    public static class Source {
        @Expose
        @SerializedName("sourceType")
        private String sourceType;

        @Expose
        @SerializedName("sourceValueText")
        private String sourceValueText;

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setSourceValueText(String sourceValueText) {
            this.sourceValueText = sourceValueText;
        }
    }
}
