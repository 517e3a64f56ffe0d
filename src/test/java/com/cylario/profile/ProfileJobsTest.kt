/*
 * Exercises the profile module's login fragment, view models and token refresh observer under
 * Robolectric, on a Koin graph built by startAccountKoin. The repository it returns is shared by
 * the whole test instance: a test seeds its account, refreshDate or cardAnswer, then reads back
 * what it recorded (updates, cards, tokenUpdates). The drawer Calls object collects the app's menu
 * calls. The extra module binds a SettingsRepository that keeps the language at "it" and does
 * nothing on setup. JUnit builds a new instance for each test, so every test starts a fresh graph,
 * and tearDown stops it again.
 */
package com.cylario.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import com.cylario.core.LoginParams
import com.cylario.core.repositories.config.ExactTime
import com.cylario.core.repositories.drawermenu.MenuId
import com.cylario.core.repositories.profile.models.AccountEntity
import com.cylario.core.repositories.profile.models.LoginSource
import com.cylario.core.repositories.profile.models.ProfileUpdateEntity
import com.cylario.core.repositories.profile.models.TokenEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.profile.account.AccountViewModel
import com.cylario.profile.account.profile.ProfileViewModel
import com.cylario.profile.account.profile.models.ProfileCategoryUi
import com.cylario.profile.account.profile.models.ProfileInfoUi
import com.cylario.profile.account.preferences.PreferencesViewModel
import com.cylario.profile.account.rossonero.RossoneroViewModel
import com.cylario.profile.login.LoginWebFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileJobsTest {

    /**
     * Recorder handed to startAccountKoin; the tests read its "openMenuItem" entries, each entry
     * being the argument list of one call.
     */
    private val drawer = Calls()
    /**
     * Runs once per test instance, giving each test its own repository; stopKoin in tearDown
     * clears the global context before the next instance starts another graph.
     */
    private val repository = startAccountKoin(RuntimeEnvironment.getApplication(), drawer, module {
        single<SettingsRepository> {
            object : SettingsRepository {
                override var currentLanguage = "it"
                override fun setupLanguage() {}
            }
        }
    })

    @After
    fun tearDown() = stopKoin()

    /**
     * Drains every task queued on Robolectric's paused main looper, so posted work finishes before
     * the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Hosts ProfileNavFragment in a bare FragmentActivity with private-area login params;
     * commitNow attaches it synchronously and idle() lets its child fragment (the login page here)
     * be added before callers look it up by tag.
     */
    private fun showProfile(): ProfileNavFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ProfileNavFragment().apply {
            arguments = ProfileNavFragmentArgs(LoginParams("app_and_bm", LoginSource.PRIVATE_AREA, false)).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun webLoginReadsTheAccessTokenFromTheRedirectAndOpensHome() {
        val profile = showProfile()
        val login = profile.childFragmentManager.findFragmentByTag(ProfileNavFragment.LOGIN_TAG) as LoginWebFragment
        val webView = login.requireView().findViewById<WebView>(R.id.webView)
        // The state "app_and_bm" from the LoginParams becomes the state query parameter of the
        // private-area authorize URL.
        assertEquals("https://login.example/authorize/privatearea?state=app_and_bm", shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        // An ordinary page of the login site is not intercepted (false), so the web view keeps
        // loading it itself.
        assertTrue(!client.shouldOverrideUrlLoading(webView, "https://login.example/next"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "cylario://login#access_token=a1&refresh_token=r1&state=x"))

        assertEquals(TokenEntity("a1", "r1"), repository.account.value?.token)
        // A successful login opens the HOME menu item and swaps the child fragment to the account
        // page.
        assertEquals(listOf(MenuId.HOME), drawer.of("openMenuItem").last())
        assertNotNull(profile.childFragmentManager.findFragmentByTag(ProfileNavFragment.ACCOUNT_TAG))
    }

    @Test
    fun accountScreenShowsTheUserAndLogoutGoesHome() {
        // The account is seeded before the view models exist, because the content list is read
        // straight away without idling.
        repository.account.value = AccountEntity(TokenEntity("t", "r"), user())
        val account = AccountViewModel()
        val cells = ProfileViewModel(account).baseDataState.contentData.value!!
        // Only category cells carry subitems; mapNotNull drops every other cell before the
        // subitems are flattened into an id-to-info map.
        val infos = cells.mapNotNull { it.data as? ProfileCategoryUi }.flatMap { it.subitems }.associate { it.id to it.info }
        assertEquals("ann@example.org", infos[ProfileInfoUi.ProfileInfoId.USERNAME])
        assertEquals("Ann", infos[ProfileInfoUi.ProfileInfoId.FIRST_NAME])
        assertEquals("Milano", infos[ProfileInfoUi.ProfileInfoId.BIRTH_PLACE])

        // Logout clears the stored account, empties the screen's content and sends the drawer to
        // HOME.
        account.onLogoutClick()
        assertNull(repository.account.value)
        assertNull(account.baseDataState.contentData.value)
        assertEquals(listOf(MenuId.HOME), drawer.of("openMenuItem").last())
    }

    @Test
    fun preferencesToggleSendsOnlyTheConsentItDrives() {
        repository.account.value = AccountEntity(TokenEntity("t", "r"), user())
        val preferences = PreferencesViewModel(AccountViewModel())
        // Each toggle sends one update for contact c1 carrying only the field its switch drives:
        // personalDetails maps to dataDistribution and directMarketing to directMarketing, with
        // every other field left at its default.
        preferences.onTermsClick(R.id.personalDetails, true)
        preferences.onTermsClick(R.id.directMarketing, false)
        assertEquals(
            listOf(
                ProfileUpdateEntity(contactId = "c1", dataDistribution = true),
                ProfileUpdateEntity(contactId = "c1", directMarketing = false)
            ),
            repository.updates
        )
    }

    @Test
    fun cardAssociationReportsTheServerAnswer() {
        val card = RossoneroViewModel(AccountViewModel())
        // With cardAnswer at its initial value, the association succeeds and cardAdded becomes
        // true.
        card.addCard("MC123", "1990-04-12")
        assertEquals(true, card.cardAdded.value)

        // Setting cardAnswer makes the next association fail, and that text is published unchanged
        // as errorMessage.
        repository.cardAnswer = "Card not found"
        card.addCard("MC999", "1990-04-12")
        assertEquals("Card not found", card.errorMessage.value)

        card.removeCard()
        // The repository logs every card call in order, number paired with birth date; a removal
        // is logged as null to null.
        assertEquals(listOf("MC123" to "1990-04-12", "MC999" to "1990-04-12", null to null), repository.cards)
    }

    @Test
    fun tokenIsRefreshedWhenTheAppReturnsToTheForegroundOnceItIsOld() {
        // A mutable clock read through ExactTime lets the test move time forward without waiting.
        var now = 10_000_000L
        val handler = TokenRefreshHandler(repository, object : ExactTime {
            override val time get() = now
        })
        val owner = object : LifecycleOwner {
            // createUnsafe builds a registry that does not insist on main-thread calls, so the
            // test can drive lifecycle events directly.
            val registry = LifecycleRegistry.createUnsafe(this)
            override val lifecycle get() = registry
        }
        owner.registry.addObserver(handler)
        // Each call runs one start/stop pair, which the handler sees as the app coming back to the
        // foreground.
        fun foreground() {
            owner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
            owner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
        }

        foreground() // nobody signed in
        // With no account stored, nothing is refreshed.
        assertEquals(0, repository.tokenUpdates)

        repository.account.value = AccountEntity(TokenEntity("t", "r"), user())
        // The last refresh is set to one minute before now, which is still inside the interval.
        repository.refreshDate = now - 60_000
        foreground() // refreshed a minute ago
        assertEquals(0, repository.tokenUpdates)

        // After this step the last refresh is REFRESH_INTERVAL + 60,000 ms old, so the next
        // foreground refreshes exactly once.
        now += TokenRefreshHandler.REFRESH_INTERVAL
        foreground()
        assertEquals(1, repository.tokenUpdates)
    }
}
