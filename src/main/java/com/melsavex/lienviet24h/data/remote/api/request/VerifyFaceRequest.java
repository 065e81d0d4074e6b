package com.melsavex.lienviet24h.data.remote.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.request.BaseRequest;
import java.util.List;
import com.melsavex.lienviet24h.data.model.FaceImage;

public class VerifyFaceRequest extends BaseRequest {

    @Expose
    @SerializedName("images")
    private List<FaceImage> images;

    @Expose
    @SerializedName("nextAction")
    private String nextAction;

    public void setImages(List<FaceImage> images) {
        this.images = images;
    }

    public void setNextAction(String nextAction) {
        this.nextAction = nextAction;
    }
}
