/*
 * Request body carrying a CaptchaImage plus card type, eKYC id, vendor code and reset-password
 * action strings. Only the image can be read back, through getImage.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.CaptchaImage;

public class EkycRequest extends BaseRequest {
    @SerializedName("image")
    @Expose
    private CaptchaImage image;
    @SerializedName("cardType")
    @Expose
    private String cardType;
    @SerializedName("ekycId")
    @Expose
    private String ekycId;
    /**
     * The key is spelled venderCode; renaming it changes the JSON key that is sent.
     */
    @SerializedName("venderCode")
    @Expose
    private String venderCode;
    /**
     * Same actionResetPass key as in ImageUploadRequest, OtpResetRequest and ResetPassRequest.
     */
    @SerializedName("actionResetPass")
    @Expose
    private String actionResetPass;

    public void setImage(final CaptchaImage image) {
        this.image = image;
    }

    public CaptchaImage getImage() {
        return image;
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

    public void setActionResetPass(String actionResetPass) {
        this.actionResetPass = actionResetPass;
    }
}
