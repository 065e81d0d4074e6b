/*
 * Carries an area type and a parent code as a Gson request body; both start null and change only
 * through their two setters.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AreaRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("areaType")
private String areaType;

@Expose(serialize = true)
@SerializedName("parentCode")
private String parentCode;

public void setAreaType(String areaType) {
        this.areaType = areaType;
        }

public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
        }
        }
