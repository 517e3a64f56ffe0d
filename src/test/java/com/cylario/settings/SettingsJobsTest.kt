/*
 * Runs the notification settings screen and the language change against an in-memory notifications
 * repository. Koin is started through startAccountKoin, with overrides for notifications,
 * settings, OneTrust (whose calls go into oneTrust), a recording ConfigProvider, and the
 * main-thread scheduler as UI_SCHEDULER. FakeNotifications keeps its list in a BehaviorProcessor
 * and delivers it on Schedulers.single(), so screen updates arrive off the main thread and
 * awaitRows has to poll. Each test instance starts its own graph in init, and tearDown stops it.
 */
package com.cylario.settings

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.onetrust.OneTrustRepository
import com.cylario.core.repositories.settings.NotificationEntity
import com.cylario.core.repositories.settings.NotificationEntity.NotificationType
import com.cylario.core.repositories.settings.NotificationsRepository
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.profile.Calls
import com.cylario.profile.recorder
import com.cylario.profile.startAccountKoin
import com.cylario.settings.notifications.NotificationsFragment
import com.cylario.settings.settings.SettingsDetailViewModel
import com.cylario.core.di.UI_SCHEDULER
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsJobsTest {

    /** Notifications kept in memory, every type present, emitted off the main thread as Room does. */
    private class FakeNotifications : NotificationsRepository {
        /**
         * Starts with one entity per type, each enabled according to that type's defaultEnable.
         */
        val stored = BehaviorProcessor.createDefault(NotificationType.values().map { NotificationEntity(it, it.defaultEnable) })
        val languages = mutableListOf<String>()
        /**
         * Deferred until subscribed: it then emits a new list in which only the entity of the
         * given type is replaced.
         */
        private fun set(type: NotificationType, on: Boolean) = Completable.fromAction {
            stored.onNext(stored.value!!.map { if (it.type == type) it.copy(isEnabled = on) else it })
        }
        /**
         * Every emission is moved to the single-thread scheduler, off the main looper.
         */
        override fun observeNotifications(): Flowable<List<NotificationEntity>> = stored.observeOn(Schedulers.single())
        /**
         * Adding a notification enables its type and removing one disables it; each replaces the
         * whole list.
         */
        override fun addNotification(notification: NotificationEntity) = set(notification.type, true)
        override fun removeNotification(notification: NotificationEntity) = set(notification.type, false)
        override fun enableDefaultNotifications(): Completable = Completable.complete()
        override fun disableAllNotifications(): Completable = Completable.complete()
        /**
         * Records each requested language, in order.
         */
        override fun setLanguage(language: String): Completable = Completable.fromAction { languages += language }
        override fun setupNotificationsIfNeeded(): Completable = Completable.complete()
    }

    private val notifications = FakeNotifications()
    private val settings = object : SettingsRepository {
        override var currentLanguage = "it"
        override fun setupLanguage() {}
    }
    private val oneTrust = Calls()

    init {
        startAccountKoin(RuntimeEnvironment.getApplication(), Calls(), module {
            single<NotificationsRepository> { notifications }
            single<SettingsRepository> { settings }
            single<OneTrustRepository> { recorder(oneTrust) }
            single<ConfigProvider> { recorder() }
            // UI results land on the main looper, which idle() drains.
            single<Scheduler>(UI_SCHEDULER) { AndroidSchedulers.mainThread() }
        })
    }

    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The list diff runs off the main thread: wait for it to land. */
    private fun awaitRows(recycler: RecyclerView, count: Int) {
        // Up to 50 rounds of idle plus a 20 ms sleep (about one second); it returns as soon as the
        // count matches, and otherwise falls through to the assertion.
        repeat(50) {
            idle()
            if (recycler.adapter!!.itemCount == count) return
            Thread.sleep(20)
        }
    }

    @Test
    fun notificationSwitchesStoreTheChosenTopics() {
        // The notification permission is granted before the fragment starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NotificationsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val recycler = fragment.contentView.contentRecyclerView
        awaitRows(recycler, 3)
        // Editorial, men's and women's match rows, each with its own id.
        assertEquals(3, recycler.adapter!!.itemCount)
        // Three distinct uniqueIds make the list diff treat the rows as separate items.
        val ids = fragment.adapter.currentList.map { it.uniqueId }
        assertEquals(3, ids.toSet().size)

        // Scrolls to the position and lays out, so a view holder is bound there before its view is
        // read.
        fun row(position: Int): View {
            recycler.scrollToPosition(position)
            idle()
            return recycler.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // Toggling the news switch in row 0 leaves NEWS disabled.
        row(0).findViewById<SwitchCompat>(R.id.switchNews).performClick()
        // Lets the first change settle before the second click.
        idle()
        // Row 2's main switch turns on its whole group: all three women's match types and VIDEOS
        // end up enabled.
        row(2).findViewById<SwitchCompat>(R.id.main).performClick()

        val enabled = notifications.stored.value!!.filter { it.isEnabled }.map { it.type }.toSet()
        assertEquals(false, NotificationType.NEWS in enabled)
        assertEquals(true, setOf(NotificationType.WOMEN_MATCH_GOALS, NotificationType.WOMEN_MATCH_EVENTS,
            NotificationType.WOMEN_MATCH_TIMELINE, NotificationType.VIDEOS).all { it in enabled })
    }

    @Test
    fun languageChangeRetagsPushesStoresItAndAsksForARestart() {
        val viewModel = SettingsDetailViewModel()
        // One change re-tags pushes with "en", stores it as the current language, starts OneTrust
        // once more and publishes "en" on changeLocale, asking for a restart.
        viewModel.changeLanguage("en")
        assertEquals(listOf("en"), notifications.languages)
        assertEquals("en", settings.currentLanguage)
        assertEquals(1, oneTrust.of("initOneTrust").size)
        assertEquals("en", viewModel.changeLocale.value)
    }
}
