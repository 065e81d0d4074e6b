/*
 * Holds five request fields: a listAction string, actionSuccess and actionFail strings, a
 * free-text actionFailComment, and an actionImage. All are set through plain setters, and only
 * actionImage is an object, a SecureImage that Gson nests under its own key.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.SecureImage;

public class ActionListRequest extends BaseRequest {
    @SerializedName("listAction")
    @Expose
    private String listAction;
    @SerializedName("actionSuccess")
    @Expose
    private String actionSuccess;
    @SerializedName("actionFail")
    @Expose
    private String actionFail;
    @SerializedName("actionFailComment")
    @Expose
    private String actionFailComment;
    /**
     * Stays null until setActionImage runs, and Gson leaves null fields out unless serializeNulls
     * is enabled.
     */
    @SerializedName("actionImage")
    @Expose
    private SecureImage actionImage;

    public void setActionImage(SecureImage actionImage) {
        this.actionImage = actionImage;
    }

    public void setActionFail(String actionFail) {
        this.actionFail = actionFail;
    }

    public void setActionFailComment(String actionFailComment) {
        this.actionFailComment = actionFailComment;
    }

    public void setActionSuccess(String actionSuccess) {
        this.actionSuccess = actionSuccess;
    }

    public void setListAction(String listAction) {
        this.listAction = listAction;
    }

}
