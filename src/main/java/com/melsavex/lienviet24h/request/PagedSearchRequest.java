/*
 * Carries a filter String and a starting row number for a paged search, serialized by Gson.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PagedSearchRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("objectFilter")
private String objectFilter;

/**
 * rowNumStart is a primitive int, so it is always written and is 0 when setRowNumStart is never
 * called.
 */
@Expose(serialize = true)
@SerializedName("rowNumStart")
private int rowNumStart;

public void setRowNumStart(int rowNumStart) {
        this.rowNumStart = rowNumStart;
        }

public void setObjectFilter(String objectFilter) {
        this.objectFilter = objectFilter;
        }
        }
