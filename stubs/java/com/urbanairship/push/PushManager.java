/*
 * Stand-in for the Airship SDK (not served by any registry): the push manager. The user-notifications
 * switch is kept in preferences; listeners are held for delivery; there is no push provider here,
 * so no token arrives.
 */
package com.urbanairship.push;

import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PushManager {
    private static final String KEY_ENABLED = "user_notifications_enabled";
    private final SharedPreferences prefs;
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<PushTokenListener> tokenListeners = new CopyOnWriteArrayList<>();
    private NotificationListener notificationListener;

    public PushManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean getUserNotificationsEnabled() {
        return prefs.getBoolean(KEY_ENABLED, false);
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        // This is only saved to preferences; Airship also updates the channel registration when it
        // changes.
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    public void addPushTokenListener(PushTokenListener listener) {
        tokenListeners.add(listener);
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void setNotificationListener(NotificationListener listener) {
        this.notificationListener = listener;
    }
}
