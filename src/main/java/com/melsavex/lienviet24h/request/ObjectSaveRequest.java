/*
 * Identifies an object by id and type and attaches a save code, all three as Strings in a Gson
 * request body that stay null until set.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectSaveRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("objectId")
private String objectId;

@Expose(serialize = true)
@SerializedName("objectType")
private String objectType;


/**
 * saveCode is independent of objectId and objectType; setting it does not touch either.
 */
@Expose(serialize = true)
@SerializedName("saveCode")
private String saveCode;

public void setObjectId(String objectId) {
        this.objectId = objectId;
        }

public void setObjectType(String objectType) {
        this.objectType = objectType;
        }

public void setSaveCode(String saveCode) {
        this.saveCode = saveCode;
        }
        }
