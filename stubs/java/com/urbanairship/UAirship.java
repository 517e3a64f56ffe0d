/*
 * Stand-in for the Airship SDK (not served by any registry): the Airship instance. takeOff checks
 * the options, makes the channel (its id kept in preferences, as a registered channel keeps its
 * id), the push manager and analytics, then calls the ready callback. Nothing is sent anywhere:
 * tags, events and settings stay in memory.
 */
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.urbanairship.actions.DeepLinkListener;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

import java.util.UUID;

public class UAirship {
    static final String PREFERENCES = "com.urbanairship.standin";

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    private static volatile UAirship shared;
    private static Application application;

    private final AirshipConfigOptions options;
    private final PushManager pushManager;
    private final AirshipChannel channel;
    private final Analytics analytics = new Analytics();
    private final UrlAllowList urlAllowList = new UrlAllowList();
    private DeepLinkListener deepLinkListener;

    private UAirship(Application app, AirshipConfigOptions options) {
        this.options = options;
        SharedPreferences prefs = app.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String channelId = prefs.getString("channel_id", null);
        if (channelId == null) {
            // In Airship the channel id stays null until the channel registers with its servers,
            // but this stub makes a random one at once and keeps it in preferences.
            channelId = UUID.randomUUID().toString();
            prefs.edit().putString("channel_id", channelId).apply();
        }
        this.channel = new AirshipChannel(channelId);
        this.pushManager = new PushManager(prefs);
    }

    public static void takeOff(Application app) {
        takeOff(app, null, null);
    }

    public static void takeOff(Application app, AirshipConfigOptions options) {
        takeOff(app, options, null);
    }

    public static synchronized void takeOff(Application app, AirshipConfigOptions options, OnReadyCallback callback) {
        if (app == null) throw new IllegalArgumentException("Application argument must not be null");
        if (shared != null) return;
        if (options == null) options = new AirshipConfigOptions.Builder().applyDefaultProperties(app).build();
        options.validate();
        application = app;
        shared = new UAirship(app, options);
        // Here take-off and the ready callback run synchronously on the calling thread, whereas
        // Airship takes off on a background thread and shared() waits for it to finish.
        if (callback != null) callback.onAirshipReady(shared);
    }

    public static UAirship shared() {
        UAirship s = shared;
        if (s == null) throw new IllegalStateException("Take off must be called before shared()");
        return s;
    }

    public static boolean isFlying() {
        return shared != null;
    }

    public static Context getApplicationContext() {
        if (application == null) throw new IllegalStateException("TakeOff must be called first.");
        return application.getApplicationContext();
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return options;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public UrlAllowList getUrlAllowList() {
        return urlAllowList;
    }

    public void setDeepLinkListener(DeepLinkListener listener) {
        this.deepLinkListener = listener;
    }

    public DeepLinkListener getDeepLinkListener() {
        return deepLinkListener;
    }
}
