package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.CaptchaImage;

/**
 * Request body that uploads one card image for the session named by ekycId, along with the card
 * type and vendor code. The CaptchaImage object is nested by Gson as a JSON object under the
 * "image" key.
 */
public class CardImageRequest extends BaseRequest {
    @Expose
    @SerializedName("vendorCode")
    private String vendorCode;


    @Expose
    @SerializedName("ekycId")
    private String ekycId;

    @Expose
    @SerializedName("image")
    private CaptchaImage image;

    @Expose
    @SerializedName("cardType")
    private String cardType;

    /**
     * vendorCode and venderCode are separate JSON keys backed by separate fields. Setting one
     * leaves the other null, so each needs its own setter call.
     */
    @Expose
    @SerializedName("venderCode")
    private String venderCode;

    public void setImage(CaptchaImage image) {
        this.image = image;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setEkycId(String ekycId) {
        this.ekycId = ekycId;
    }

    public void setVenderCode(String venderCode) {
        this.venderCode = venderCode;
    }

    public CaptchaImage getImage() {
        return image;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

}
