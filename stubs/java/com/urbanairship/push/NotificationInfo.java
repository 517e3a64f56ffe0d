/*
 * Stand-in for the Airship SDK (not served by any registry): a posted notification and its message.
 */
package com.urbanairship.push;

public class NotificationInfo {
    private final PushMessage message;
    private final int notificationId;
    /**
     * Airship has getNotificationTag(); here the tag appears only in toString().
     */
    private final String notificationTag;

    public NotificationInfo(PushMessage message, int notificationId, String notificationTag) {
        this.message = message;
        this.notificationId = notificationId;
        this.notificationTag = notificationTag;
    }

    public PushMessage getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }

    @Override
    public String toString() {
        return "NotificationInfo{id=" + notificationId + ", tag=" + notificationTag + ", message=" + message + "}";
    }
}
