/*
 * Reactive notification settings contract: a Flowable of the current notification list, plus
 * Completable operations to add, remove, bulk-toggle, set language and run setup.
 */
package com.cylario.core.repositories.settings

import io.reactivex.Completable
import io.reactivex.Flowable

interface NotificationsRepository {

    fun observeNotifications(): Flowable<List<NotificationEntity>>

    fun addNotification(notification: NotificationEntity): Completable

    fun removeNotification(notification: NotificationEntity): Completable

    fun enableDefaultNotifications(): Completable

    fun disableAllNotifications(): Completable

    fun setLanguage(language: String): Completable

    fun setupNotificationsIfNeeded(): Completable
}
