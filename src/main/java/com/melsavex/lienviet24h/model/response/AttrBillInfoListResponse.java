/*
 * Holds the InputField list that Gson maps from the "attrBillInfoList" JSON key;
 * getAttrBillInfoList returns it as read, or null when the key is absent.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.InputField;

import java.util.List;

public class AttrBillInfoListResponse extends BaseResponse {

    @Expose
    @SerializedName("attrBillInfoList")
    private List<InputField> attrBillInfoList;

    public List<InputField> getAttrBillInfoList() {
        return attrBillInfoList;
    }
}
