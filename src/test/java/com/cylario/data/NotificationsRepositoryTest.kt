/*
 * Sets up the notification topics, turns one default topic off, and checks two stores. The enabled
 * topics kept in Room and the matching tags on the push channel must both equal the default topics
 * less that one.
 */
package com.cylario.data

import android.app.Application
import com.cylario.core.repositories.settings.NotificationEntity
import com.cylario.core.repositories.settings.NotificationEntity.NotificationType
import com.cylario.core.repositories.settings.NotificationsRepository
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsRepositoryTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun topicsAreKeptInRoomAndAsChannelTags() {
        startDataLayer()
        // UAirship takes off before the repository is resolved and used, because the topics are
        // also written as channel tags.
        UAirship.takeOff(RuntimeEnvironment.getApplication())
        val repository = get<NotificationsRepository>(NotificationsRepository::class.java)

        repository.setupNotificationsIfNeeded().blockingAwait()
        // Picks the first topic that is on by default so that removing it changes both Room and
        // the channel tags.
        val off = NotificationType.entries.first { it.defaultEnable }
        repository.removeNotification(NotificationEntity(off, false)).blockingAwait()

        val stored = repository.observeNotifications().blockingFirst()
        val expected = NotificationType.entries.filter { it.defaultEnable && it != off }
        assertEquals(expected, stored.filter { it.isEnabled }.map { it.type })
        // Only channel tags that belong to a notification type are compared, so other tags on the
        // channel cannot break the check.
        assertEquals(expected.map { NotificationEntity(it, true).tag }.toSet(),
            UAirship.shared().channel.tags.intersect(NotificationType.entries.map { NotificationEntity(it, true).tag }.toSet()))
    }
}
