package com.zalvotra.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The user's notifications with the unread count, parsed from the whole response. The dashboard
 * hands it to the notification screen in the "notifyModel" extra, so it and its parts are
 * Serializable.
 */
public class NotificationModel implements Serializable {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data implements Serializable {
        @Expose
        @SerializedName("notifications")
        private List<Notification> notifications;
        @Expose
        @SerializedName("unread")
        private int unread;

        public List<Notification> getNotifications() {
            return notifications;
        }

        public int getUnread() {
            return unread;
        }
    }

    /**
     * A push notification as stored by the server, with its title and body.
     */
    public class Notification implements Serializable {
        @Expose
        @SerializedName("notification")
        private Message notification;
        @Expose
        @SerializedName("created_at")
        private String createdAt;

        public Message getNotification() {
            return notification;
        }

        public String getCreatedAt() {
            return createdAt;
        }
    }

    public class Message implements Serializable {
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("body")
        private String body;

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
