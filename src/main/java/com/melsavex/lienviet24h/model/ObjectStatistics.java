/*
 * Gathers counters and a rating average for one object, identified by objectId, objectType and
 * sisId, as decoded by Gson from the keys named in the annotations. Nothing here computes or
 * checks the numbers: each getter returns the stored field and each setter overwrites it, so
 * consistency between the counts and the average rests with whoever fills them.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectStatistics {

    /**
     * Each counter is an int, so an absent key reads as 0, and a JSON value above 2,147,483,647 or
     * with a fraction fails decoding rather than being clipped.
     */
    @SerializedName("numberOfComment")
    @Expose
    private int numberOfComment;

    @SerializedName("numberOfDislike")
    @Expose
    private int numberOfDislike;

    @SerializedName("numberOfImage")
    @Expose
    private int numberOfImage;

    @SerializedName("numberOfLike")
    @Expose
    private int numberOfLike;

    @SerializedName("numberOfRating")
    @Expose
    private int numberOfRating;

    @SerializedName("numberOfReportViolation")
    @Expose
    private int numberOfReportViolation;

    @SerializedName("numberOfSave")
    @Expose
    private int numberOfSave;

    @SerializedName("numberOfShare")
    @Expose
    private int numberOfShare;

    @SerializedName("numberOfView")
    @Expose
    private int numberOfView;

    /**
     * The identifying strings objectId, objectType and sisId stay null when their keys are absent,
     * and no constructor or setter requires them.
     */
    @SerializedName("objectId")
    @Expose
    private String objectId;

    @SerializedName("objectType")
    @Expose
    private String objectType;

    /**
     * A double, unlike the counters, so a fractional average such as 4.5 is kept. Absent means
     * 0.0, the same as a real zero average.
     */
    @SerializedName("ratingPointAverage")
    @Expose
    private double ratingPointAverage;

    @SerializedName("sisId")
    @Expose
    private String sisId;

    public int getNumberOfComment() {
        return numberOfComment;
    }

    public int getNumberOfDislike() {
        return numberOfDislike;
    }

    public int getNumberOfImage() {
        return numberOfImage;
    }

    public int getNumberOfLike() {
        return numberOfLike;
    }

    public int getNumberOfRating() {
        return numberOfRating;
    }

    public int getNumberOfReportViolation() {
        return numberOfReportViolation;
    }

    public int getNumberOfSave() {
        return numberOfSave;
    }

    public int getNumberOfShare() {
        return numberOfShare;
    }

    public int getNumberOfView() {
        return numberOfView;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public double getRatingPointAverage() {
        return ratingPointAverage;
    }

    public String getSisId() {
        return sisId;
    }

    /**
     * Counter setters store the value as given, negatives included, and nothing increments or
     * bounds them.
     */
    public void setNumberOfComment(int numberOfComment) {
        this.numberOfComment = numberOfComment;
    }

    public void setNumberOfDislike(int numberOfDislike) {
        this.numberOfDislike = numberOfDislike;
    }

    public void setNumberOfImage(int numberOfImage) {
        this.numberOfImage = numberOfImage;
    }

    public void setNumberOfLike(int numberOfLike) {
        this.numberOfLike = numberOfLike;
    }

    public void setNumberOfRating(int numberOfRating) {
        this.numberOfRating = numberOfRating;
    }

    public void setNumberOfReportViolation(int numberOfReportViolation) {
        this.numberOfReportViolation = numberOfReportViolation;
    }

    public void setNumberOfSave(int numberOfSave) {
        this.numberOfSave = numberOfSave;
    }

    public void setNumberOfShare(int numberOfShare) {
        this.numberOfShare = numberOfShare;
    }

    public void setNumberOfView(int numberOfView) {
        this.numberOfView = numberOfView;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    /**
     * Accepts any double, including negative or NaN values, since no range is enforced.
     */
    public void setRatingPointAverage(double ratingPointAverage) {
        this.ratingPointAverage = ratingPointAverage;
    }

    public void setSisId(String sisId) {
        this.sisId = sisId;
    }
}
