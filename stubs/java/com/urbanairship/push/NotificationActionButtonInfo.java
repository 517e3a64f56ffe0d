/*
 * Stand-in for the Airship SDK (not served by any registry): the action button a notification event came from.
 */
package com.urbanairship.push;

public class NotificationActionButtonInfo {
    /**
     * Airship exposes these through getButtonId() and isForeground(); this stub has no getters.
     */
    private final String buttonId;
    private final boolean isForeground;

    public NotificationActionButtonInfo(String buttonId, boolean isForeground) {
        this.buttonId = buttonId;
        this.isForeground = isForeground;
    }

    @Override
    public String toString() {
        return "NotificationActionButtonInfo{buttonId=" + buttonId + ", foreground=" + isForeground + "}";
    }
}
