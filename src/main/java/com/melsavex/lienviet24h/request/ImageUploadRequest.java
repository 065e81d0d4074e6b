/*
 * Request body sending a list of SecureImage objects under imageLives, together with a
 * reset-password action string.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.SecureImage;

import java.util.List;

public class ImageUploadRequest extends BaseRequest {
    /**
     * Stored by reference, so items added to the list before serialization are included.
     */
    @SerializedName("imageLives")
    @Expose
    private List<SecureImage> imageLives;
    @SerializedName("actionResetPass")
    @Expose
    private String actionResetPass;
    public void setActionResetPass(String actionResetPass) {
        this.actionResetPass = actionResetPass;
    }
    public void setImageLives(List<SecureImage> imageLives) {
        this.imageLives = imageLives;
    }

}
