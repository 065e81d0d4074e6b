/*
 * Carries the values Gson reads from this response: an id, a vendor code, a list of action
 * strings, a video URL, two integer settings and two further strings. Each value is exposed
 * through a plain getter, and there are no setters.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EkycVideoResponse extends BaseResponse {
    @Expose
    @SerializedName("ekycId")
    private String ekycId;

    @Expose
    @SerializedName("vendorCode")
    private String vendorCode;

    /**
     * This is null, not an empty list, when listAction is absent from the JSON.
     */
    @Expose
    @SerializedName("listAction")
    private List<String> listAction;

    @Expose
    @SerializedName("videoUrl")
    private String videoUrl;

    /**
     * Integer fields default to 0 when the key is absent, so a zero here cannot be told apart from
     * a missing value.
     */
    @Expose
    @SerializedName("levelCompress")
    private int levelCompress;

    @Expose
    @SerializedName("numImageLiveness")
    private int numImageLiveness;

    @Expose
    @SerializedName("liveness")
    private String liveness;

    @Expose
    @SerializedName("actionFace")
    private String actionFace;

    public String getActionFace() {
        return actionFace;
    }

    public String getEkycId() {
        return ekycId;
    }

    public int getLevelCompress() {
        return levelCompress;
    }

    public List<String> getListAction() {
        return listAction;
    }

    public String getLiveness() {
        return liveness;
    }

    public int getNumImageLiveness() {
        return numImageLiveness;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
