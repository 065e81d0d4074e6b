/*
 * Holds the outcome of a lucky game as read from JSON through Gson: a message, ids, a source, a
 * title, a formula, image references and the result, each bound to the key of the same name. Every
 * value is text, and the accessors only read and store it without checks.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LuckyGameResult {
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("transid")
    @Expose
    private String transid;
    @SerializedName("luckyid")
    @Expose
    private String luckyid;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("formula")
    @Expose
    private String formula;
    /**
     * Image fields hold the text as given; nothing here fetches or checks it, and each is null
     * when its key is absent.
     */
    @SerializedName("iconImage")
    @Expose
    private String iconImage;
    @SerializedName("backgroundImage")
    @Expose
    private String backgroundImage;
    /**
     * The result is text too, so any comparison against expected outcomes is left to callers.
     */
    @SerializedName("result")
    @Expose
    private String result;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getFormula() {
        return formula;
    }

    public String getIconImage() {
        return iconImage;
    }

    public String getLuckyid() {
        return luckyid;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getTransid() {
        return transid;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public void setLuckyid(String luckyid) {
        this.luckyid = luckyid;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransid(String transid) {
        this.transid = transid;
    }
}
