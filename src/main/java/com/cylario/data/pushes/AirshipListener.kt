/*
 * Receives Airship SDK callbacks for pushes, posted and dismissed notifications, notification
 * button actions, in-app message display, deep links and push token changes. Most callbacks only
 * write a debug log line tagged AirshipListener. Deep links are forwarded to DeepLinksActivity
 * through DeepLinkUtils. A new push token makes the listener send the current app language again
 * through NotificationsRepository.
 */
package com.cylario.data.pushes

import android.util.Log
import com.cylario.app.DeepLinksActivity
import com.cylario.core.repositories.settings.NotificationsRepository
import com.cylario.core.repositories.settings.SettingsRepository
import com.galvimex.coreui.utils.DeepLinkUtils
import com.urbanairship.actions.DeepLinkListener
import com.urbanairship.iam.InAppMessage
import com.urbanairship.iam.InAppMessageListener
import com.urbanairship.iam.ResolutionInfo
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import com.urbanairship.push.PushTokenListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

open class AirshipListener : PushListener, NotificationListener, PushTokenListener, DeepLinkListener, KoinComponent, InAppMessageListener {
    companion object {
        private const val TAG = "AirshipListener"
    }

    /**
     * Both repositories are resolved from Koin when the listener is constructed, so Koin must
     * already be started before any instance is created.
     */
    private val notificationsRepository: NotificationsRepository = get()
    private val settingsRepository: SettingsRepository = get()

    /**
     * Every link goes to DeepLinksActivity, and returning true tells Airship the link has been
     * handled.
     */
    override fun onDeepLink(deepLink: String): Boolean {
        Log.d(TAG, "onDeepLink: $deepLink")
        DeepLinkUtils.openDeepLink(DeepLinksActivity::class.java, deepLink)
        return true
    }

    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
        Log.d(TAG, "Notification posted: ${notificationInfo}")
    }

    /**
     * Returning false here and in the foreground action callback leaves the SDK's default open
     * behavior in place.
     */
    override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
        Log.d(TAG, "Notification opened: $notificationInfo")

        return false
    }

    override fun onNotificationForegroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo
    ): Boolean {
        Log.d(TAG, "Notification action: $notificationInfo $actionButtonInfo")

        return false
    }

    override fun onNotificationBackgroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo
    ) {
        Log.d(TAG, "Notification action: $notificationInfo $actionButtonInfo")
    }

    override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
        Log.d(TAG, "Notification dismissed. Alert: ${notificationInfo.message.alert}. Notification ID: ${notificationInfo.notificationId}")
    }

    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
        Log.d(TAG, "Received push message. Alert: ${message.alert}. Posted notification: ${notificationPosted}")
    }

    /**
     * The token value itself is not used. Each update sends the current language from
     * SettingsRepository again, and subscribe() is what starts that call.
     */
    override fun onPushTokenUpdated(token: String) {
        Log.d(TAG, "onPushTokenUpdated")
        notificationsRepository.setLanguage(settingsRepository.currentLanguage).subscribe()
    }

    override fun onMessageDisplayed(scheduleId: String, message: InAppMessage) {
        Log.d(TAG, "onMessageDisplayed $message")
    }

    override fun onMessageFinished(scheduleId: String, message: InAppMessage, resolutionInfo: ResolutionInfo) {
        Log.d(TAG, "onMessageDisplayed $message")
    }
}
