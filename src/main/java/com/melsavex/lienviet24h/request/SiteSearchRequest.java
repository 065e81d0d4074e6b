/*
 * Holds the search parameters for sites: category, object id, type and filter Strings, a leaf
 * flag, an area code, a distance and a coordinate pair, all serialized by Gson. String fields stay
 * null until set and are left out under Gson's default settings. The numeric fields behave
 * differently, as noted below.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SiteSearchRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("siteCategoryId")
private String siteCategoryId;

/**
 * The Java field leaf maps to the JSON key isLeaf, so setLeaf fills that key; it is a String, not
 * a boolean.
 */
@Expose(serialize = true)
@SerializedName("isLeaf")
private String leaf;

@Expose(serialize = true)
@SerializedName("objectId")
private String objectId;

@Expose(serialize = true)
@SerializedName("objectType")
private String objectType;

@Expose(serialize = true)
@SerializedName("objectFilter")
private String objectFilter;

/**
 * meter, longitude and latitude are primitives, so they default to 0 and are always written; a
 * search that never sets a location still sends 0.0 for both coordinates.
 */
@Expose(serialize = true)
@SerializedName("meter")
private long meter;

@Expose(serialize = true)
@SerializedName("longitude")
private double longitude;

@Expose(serialize = true)
@SerializedName("latitude")
private double latitude;

@Expose(serialize = true)
@SerializedName("type")
private String type;

@Expose(serialize = true)
@SerializedName("areaCode")
private String areaCode;

public void setMeter(long meter) {
        this.meter = meter;
        }

public void setLongitude(double longitude) {
        this.longitude = longitude;
        }

public void setLeaf(String leaf) {
        this.leaf = leaf;
        }

public void setObjectFilter(String objectFilter) {
        this.objectFilter = objectFilter;
        }

public void setObjectId(String objectId) {
        this.objectId = objectId;
        }

public void setObjectType(String objectType) {
        this.objectType = objectType;
        }

public void setSiteCategoryId(String siteCategoryId) {
        this.siteCategoryId = siteCategoryId;
        }

public void setType(String type) {
        this.type = type;
        }

public void setLatitude(double latitude) {
        this.latitude = latitude;
        }

public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        }
        }
