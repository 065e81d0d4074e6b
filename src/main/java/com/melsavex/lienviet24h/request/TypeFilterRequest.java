/*
 * Sends a type, a keyword and a filter flag. filter is a boxed Boolean, so it can be null as well
 * as true or false. getFilter returns that null unchanged, so callers must check it before
 * unboxing.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TypeFilterRequest extends BaseRequest {
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("filter")
    private Boolean filter;

    @Expose
    @SerializedName("keyword")
    private String keyword;


    public void setFilter(Boolean filter) {
        this.filter = filter;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Boolean getFilter() {
        return filter;
    }
}
