/*
 * Keeps each notification type's on/off state in two places, a NotificationsDao row keyed by the
 * enum name and an Airship channel tag, and every write updates both. Writes go through
 * asCompletable, so they run only on subscription and on bgScheduler. observeNotifications reads
 * the rows back and lines them up with the full list of types. setupNotificationsIfNeeded seeds
 * the defaults once, guarded by a prefs flag.
 */
package com.cylario.data.features.settings

import com.cylario.core.prefs.PrefsUtils
import com.cylario.core.repositories.settings.NotificationEntity
import com.cylario.core.repositories.settings.NotificationsRepository
import com.cylario.data.database.NotificationsDao
import com.cylario.data.database.entities.NotificationData
import com.urbanairship.UAirship

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler

class NotificationsRepositoryImpl(private val prefs: PrefsUtils,
                                  private val bgScheduler: Scheduler,
                                  private val dao: NotificationsDao
) : NotificationsRepository {

    /**
     * The flag is set only after every per-type Completable completes, so if any of them fails the
     * flag stays false and the next call seeds all types again.
     */
    override fun setupNotificationsIfNeeded(): Completable {
        val isConfigured = prefs.isNotificationConfigured

        // Always re-enable user notifications before proceeding
        UAirship.shared().pushManager.userNotificationsEnabled = true
        if (isConfigured) {
            return Completable.complete()
        } else {
            // Example: a type with defaultEnable true gets a true row and its tag added, and one
            // with false gets a false row and its tag removed.
            val all = NotificationEntity.NotificationType.entries.map { notification ->
                if (notification.defaultEnable) {
                    addNotification(NotificationEntity(notification, notification.defaultEnable))
                } else {
                    removeNotification(NotificationEntity(notification, notification.defaultEnable))
                }
            }
            return Completable.merge(all).doOnComplete { prefs.isNotificationConfigured = true }
        }
    }

    override fun setLanguage(language: String): Completable {
        return asCompletable {
            UAirship.shared()
                .channel
                .editTagGroups()
                .setTag("language_group", language)
                .apply()
        }
    }

    override fun addNotification(notification: NotificationEntity): Completable {
        return asCompletable {
            dao.insert(NotificationData(notification.type.name, true))
            UAirship.shared()
                .channel
                .editTags()
                .addTag(notification.tag)
                .apply()
        }
    }

    override fun disableAllNotifications(): Completable {
        return asCompletable {
            NotificationEntity.NotificationType.entries
                .map { NotificationEntity(it, false) }
                .let { bulkUpdate(it) }
        }
    }

    override fun enableDefaultNotifications(): Completable {
        return asCompletable {
            NotificationEntity.NotificationType.entries
                .map { NotificationEntity(it, it.defaultEnable) }
                .let { bulkUpdate(it) }
        }
    }

    /**
     * All rows go to the DAO in one insert, then every tag change goes through a single editor so
     * that one apply call commits them together; callers run this inside asCompletable.
     */
    private fun bulkUpdate(notifications: List<NotificationEntity>) {
        notifications
            .map { NotificationData(it.type.name, it.isEnabled) }
            .toTypedArray()
            .let { dao.insert(*it) }

        UAirship.shared().channel.editTags().also { editor ->
            notifications.forEach {
                if (it.isEnabled) {
                    editor.addTag(it.tag)
                } else {
                    editor.removeTag(it.tag)
                }
            }
            editor.apply()
        }
    }

    override fun removeNotification(notification: NotificationEntity): Completable {
        return asCompletable {
            dao.insert(NotificationData(notification.type.name, false))
            UAirship.shared()
                .channel
                .editTags()
                .removeTag(notification.tag)
                .apply()
        }
    }

    /**
     * default emits once, so combineLatest emits again on each DAO change and always lists every
     * type in enum order. A type with no stored row comes out disabled even when its defaultEnable
     * is true, because the fallback is false.
     */
    override fun observeNotifications(): Flowable<List<NotificationEntity>> {

        val default = NotificationEntity.NotificationType.entries
            .map {
            NotificationEntity(it, it.defaultEnable)
        }.let {
            Flowable.just(it)
        }

        val stored = dao.getAll().map {
            it.map {
                // A stored id that matches no enum name makes valueOf throw, which ends the stream
                // with an error.
                NotificationEntity(NotificationEntity.NotificationType.valueOf(it.id), it.isEnabled)
            }
        }

        return Flowable.combineLatest(default, stored) {
            default, stored ->
            default.map {

                val notification = stored.firstOrNull { every ->
                    it.type == every.type
                }

                it.copy(
                    isEnabled = notification?.isEnabled ?: false
                )

            }
        }
    }

    /**
     * Nothing runs at call time: delegate runs on bgScheduler once the Completable is subscribed,
     * and any exception it throws becomes onError.
     */
    private fun asCompletable(delegate: () -> Unit): Completable =
        Completable.fromAction { delegate() }
            .subscribeOn(bgScheduler)

}
