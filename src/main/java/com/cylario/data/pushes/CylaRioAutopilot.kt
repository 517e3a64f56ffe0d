/*
 * Sets up Airship push once the SDK is ready. On the first launch only, it turns user
 * notifications on, guarded by a private preference flag. On every start it registers one shared
 * AirshipListener for push, token, notification and deep-link callbacks, and lets Airship open any
 * URL. Config comes from Airship's default properties, with the permission prompt turned off.
 */
package com.cylario.data.pushes

import android.content.Context
import android.content.SharedPreferences
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import com.urbanairship.UrlAllowList
import com.urbanairship.messagecenter.MessageCenter

class CylaRioAutopilot : Autopilot() {

    companion object {
        private const val NO_BACKUP_PREFERENCES = "com.cylario.no_backup"
        private const val FIRST_RUN_KEY = "cylario_first_run"
    }

    override fun onAirshipReady(airship: UAirship) {
        // A missing flag reads as true, so a fresh install counts as the first run.
        val prefs: SharedPreferences = UAirship.getApplicationContext().getSharedPreferences(NO_BACKUP_PREFERENCES, Context.MODE_PRIVATE)
        // Notifications are switched on once, on the first launch only
        if (prefs.getBoolean(FIRST_RUN_KEY, true)) {
            // The flag is cleared before notifications are enabled, so later launches never
            // override a choice the user has made since.
            prefs.edit().putBoolean(FIRST_RUN_KEY, false).apply()
            airship.pushManager.userNotificationsEnabled = true
        }
        // Returning true tells Airship the request was handled, so its own Message Center screen
        // is not shown.
        MessageCenter.shared().setOnShowMessageCenterListener { true }
        val listener = AirshipListener()
        airship.pushManager.addPushListener(listener)
        airship.pushManager.addPushTokenListener(listener)
        airship.pushManager.notificationListener = listener
        airship.setDeepLinkListener(listener)
        // The "*" entry lets open-URL actions open any URL.
        UAirship.shared().urlAllowList.addEntry("*", UrlAllowList.SCOPE_OPEN_URL)
    }

    override fun allowEarlyTakeOff(context: Context): Boolean {
        return false
    }

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        return AirshipConfigOptions.Builder()
            .applyDefaultProperties(context)
            .setIsPromptForPermissionOnUserNotificationsEnabled(false)
            .build()
    }
}
