/*
 * Gson-mapped reply for an eKYC step. It carries an id and a vendor code, a nested OCR result, the
 * list of actions, a video URL, and settings for liveness images and image compression. It also
 * holds several server switches and a nested confirmation record. All fields are read-only after
 * Gson fills them. Text switches keep the server's strings unchanged, and numeric settings fall
 * back to 0 when the key is absent.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.EkycInfo;

import java.util.List;

public class EkycResponse extends BaseResponse {
    @SerializedName("ekycId")
    @Expose
    private String ekycId;

    @SerializedName("vendorCode")
    @Expose
    private String vendorCode;

    /**
     * The nested OCR result uses the same IdCardOcrResponse type, so it brings along any
     * BaseResponse fields present inside that JSON object.
     */
    @SerializedName("ocrResponse")
    @Expose
    private IdCardOcrResponse ocrResponse;

    /**
     * The action names are kept as plain strings in the order the JSON lists them. The field is
     * null when the key is absent.
     */
    @SerializedName("listAction")
    @Expose
    private List<String> listAction;

    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;

    /**
     * This is a primitive int, so a missing or null key leaves it at 0. Callers cannot tell an
     * absent value from an explicit 0.
     */
    @SerializedName("numImageLiveness") /* so luong anh liveness */
    @Expose
    private int numImageLiveness;

    /**
     * This is also a primitive int, so it defaults to 0 when the server omits it.
     */
    @SerializedName("levelCompress") /* muc nen anh */
    @Expose
    private int levelCompress;

    /**
     * This switch is a string, not a boolean, as are showVideoStep, logActionError and
     * needOcrVerify. Its meaning depends on the exact text the server sends.
     */
    @SerializedName("liveness")
    @Expose
    private String liveness;

    @SerializedName("showVideoStep")
    @Expose
    private String showVideoStep;

    @SerializedName("logActionError") /* bat log action*/
    @Expose
    private String logActionError;

    @SerializedName("actionFace")
    @Expose
    private String actionFace;

    @SerializedName("needOcrVerify") /* co thuc hien trich xuat OCR hay khong */
    @Expose
    private String needOcrVerify;

    @SerializedName("progressStatus")
    @Expose
    private String progressStatus;

    /**
     * The nested EkycInfo object is taken from the ekycInfoConfirm key, and the field is null when
     * that key is absent.
     */
    @SerializedName("ekycInfoConfirm")
    @Expose
    private EkycInfo ekycInfoConfirm;

    public String getLogActionError() {
        return logActionError;
    }

    public String getEkycId() {
        return ekycId;
    }

    public String getShowVideoStep() {
        return showVideoStep;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public IdCardOcrResponse getOcrResponse() {
        return ocrResponse;
    }

    public List<String> getListAction() {
        return listAction;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getNumImageLiveness() {
        return numImageLiveness;
    }

    public int getLevelCompress() {
        return levelCompress;
    }

    public String getLiveness() {
        return liveness;
    }

    public String getActionFace() {
        return actionFace;
    }

    public String getProgressStatus() {
        return progressStatus;
    }

    public String getNeedOcrVerify() {
        return needOcrVerify;
    }

    public EkycInfo getEkycInfoConfirm() {
        return ekycInfoConfirm;
    }
}
