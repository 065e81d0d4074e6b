/*
 * Sends a page index as an int. It starts at 0 and is written even when setPageIndex is never
 * called.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageIndexRequest extends BaseRequest {
    @Expose
    @SerializedName("pageIndex")
    private int pageIndex;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
