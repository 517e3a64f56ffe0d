/*
 * Contract for producing the now-playing notification, or null when none applies.
 */
package com.cylario.radio.service.notification

import android.app.Notification

interface NotificationBuilder {
    fun buildNotification(): Notification?
}
