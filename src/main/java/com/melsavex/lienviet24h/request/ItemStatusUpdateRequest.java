/*
 * Request body that pairs a list of DataParam entries, sent under "ids", with a single status
 * string. Gson writes the list as a JSON array and the status as one value for the whole request.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.DataParam;

import java.util.List;

public class ItemStatusUpdateRequest extends BaseRequest {

    @Expose
    @SerializedName("ids")      //Danh sách tham số id
    private List<DataParam> ids;

    @Expose
    @SerializedName("status")   //Trạng thái cập nhật
    private String status;

    public void setIds(List<DataParam> ids) {
        this.ids = ids;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
