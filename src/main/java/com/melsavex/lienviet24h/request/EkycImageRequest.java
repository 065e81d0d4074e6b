/*
 * Request body that sends a list of SecureImage objects under "imageLives" for an eKYC session,
 * together with the ekycId and vendor code. Gson writes the list as a JSON array. The setter
 * stores the caller's list reference without copying it, so changes made to that list before
 * serialization appear in the output.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.SecureImage;

import java.util.List;

public class EkycImageRequest extends BaseRequest {

    @Expose
    @SerializedName("ekycId")
    private String ekycId;

    @Expose
    @SerializedName("imageLives")
    private List<SecureImage> imageLives;

    @Expose
    @SerializedName("vendorCode")
    private String vendorCode;


    public void setImageLives(List<SecureImage> imageLives) {
        this.imageLives = imageLives;
    }

    public List<SecureImage> getImageLives() {
        return imageLives;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public void setEkycId(String ekycId) {
        this.ekycId = ekycId;
    }

}
