/*
 * Gathers one ekyc flow's data into a single Gson-mapped bean: ids and a vendor code, the card
 * type, an action list with current, next and error action fields, liveness values, an ID-card OCR
 * result, a confirm info object and two Bitmap images. Each accessor reads or replaces one field
 * with no checks and no copying, so the Bitmaps and the list are shared with callers. Nothing in
 * the class enforces an order in which fields are filled.
 */
package com.melsavex.lienviet24h.model;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.model.response.IdCardOcrResponse;

import java.util.List;

public class EkycResponse {

    @SerializedName("actionCode")
    @Expose
    private OcrImageSide actionCode;
    @SerializedName("actionError")
    @Expose
    private String actionError;
    @SerializedName("actionFace")
    @Expose
    private String actionFace;
    @SerializedName("cardType")
    @Expose
    private String cardType;
    @SerializedName("ekycId")
    @Expose
    private String ekycId;
    /**
     * Gson fills the nested objects, EkycInfo here and IdCardOcrResponse below, field by field,
     * and each stays null when its key is missing.
     */
    @SerializedName("ekycInfoConfirm")
    @Expose
    private EkycInfo ekycInfoConfirm;
    /**
     * Bitmaps are held by reference, so a caller that recycles one affects every holder of this
     * object.
     */
    @SerializedName("imageCMT")
    @Expose
    private Bitmap imageCMT;

    @SerializedName("imageFace")
    @Expose
    private Bitmap imageFace;

    /**
     * This is a primitive int, so a missing key reads 0, and the class puts no range on it.
     */
    @SerializedName("levelCompress")
    @Expose
    private int levelCompress;

    /**
     * Stored and returned as the same list instance, and null when the key is absent.
     */
    @SerializedName("listAction")
    @Expose
    private List<String> listAction;
    @SerializedName("liveness")
    @Expose
    private String liveness;
    @SerializedName("logActionError")
    @Expose
    private String logActionError;
    @SerializedName("nextAction")
    @Expose
    private String nextAction;
    /**
     * Defaults to 0 when absent, and nothing here ties it to the number of images actually held.
     */
    @SerializedName("numImageLiveness")
    @Expose
    private int numImageLiveness;
    @SerializedName("ocrResponse")
    @Expose
    private IdCardOcrResponse ocrResponse;
    @SerializedName("progressStatus")
    @Expose
    private String progressStatus;
    @SerializedName("showVideoStep")
    @Expose
    private String showVideoStep;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("vendorCode")
    @Expose
    private String vendorCode;
    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;

    /**
     * This public no-arg constructor lets Gson create instances, so the defaults above hold for
     * keys the JSON leaves out.
     */
    public EkycResponse() {
    }

    public OcrImageSide getActionCode() {
        return actionCode;
    }

    public String getActionError() {
        return actionError;
    }

    public String getActionFace() {
        return actionFace;
    }

    public String getCardType() {
        return cardType;
    }

    public String getEkycId() {
        return ekycId;
    }

    public EkycInfo getEkycInfoConfirm() {
        return ekycInfoConfirm;
    }

    public Bitmap getImageCMT() {
        return imageCMT;
    }

    public Bitmap getImageFace() {
        return imageFace;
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

    public String getLogActionError() {
        return logActionError;
    }

    public String getNextAction() {
        return nextAction;
    }

    public int getNumImageLiveness() {
        return numImageLiveness;
    }

    public IdCardOcrResponse getOcrResponse() {
        return ocrResponse;
    }

    public String getProgressStatus() {
        return progressStatus;
    }

    public String getShowVideoStep() {
        return showVideoStep;
    }

    public String getUserName() {
        return userName;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Accepts null, which is also what Gson stores when it meets an unknown constant name.
     */
    public void setActionCode(OcrImageSide actionCode) {
        this.actionCode = actionCode;
    }

    public void setActionError(String actionError) {
        this.actionError = actionError;
    }

    public void setActionFace(String actionFace) {
        this.actionFace = actionFace;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setEkycId(String ekycId) {
        this.ekycId = ekycId;
    }

    public void setEkycInfoConfirm(EkycInfo ekycInfoConfirm) {
        this.ekycInfoConfirm = ekycInfoConfirm;
    }

    /**
     * Only replaces the reference; the previous Bitmap is not released here.
     */
    public void setImageCMT(Bitmap imageCMT) {
        this.imageCMT = imageCMT;
    }

    public void setImageFace(Bitmap imageFace) {
        this.imageFace = imageFace;
    }

    public void setLevelCompress(int levelCompress) {
        this.levelCompress = levelCompress;
    }

    /**
     * Keeps the caller's list, so later edits to it show through getListAction.
     */
    public void setListAction(List<String> listAction) {
        this.listAction = listAction;
    }

    public void setLiveness(String liveness) {
        this.liveness = liveness;
    }

    public void setLogActionError(String logActionError) {
        this.logActionError = logActionError;
    }

    public void setNextAction(String nextAction) {
        this.nextAction = nextAction;
    }

    public void setNumImageLiveness(int numImageLiveness) {
        this.numImageLiveness = numImageLiveness;
    }

    public void setOcrResponse(IdCardOcrResponse ocrResponse) {
        this.ocrResponse = ocrResponse;
    }

    public void setProgressStatus(String progressStatus) {
        this.progressStatus = progressStatus;
    }

    public void setShowVideoStep(String showVideoStep) {
        this.showVideoStep = showVideoStep;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
