/*
 * Deserialized reply holding the sticky notifications list and an unviewed count.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.NotificationMessage;

import java.util.List;

public class NotificationResponse extends BaseResponse {
    /**
     * Null if the key is absent. The getter returns the stored list itself.
     */
    @Expose
    @SerializedName("notificationStickies")
    private List<NotificationMessage> notificationStickies;

    /**
     * An int, so an absent key reads as 0, and a fractional value makes Gson throw.
     */
    @Expose
    @SerializedName("notifyUnview")
    private int notifyUnview;

    public List<NotificationMessage> getNotificationStickies() {
        return notificationStickies;
    }

    public int getNotifyUnview() {
        return notifyUnview;
    }
}
