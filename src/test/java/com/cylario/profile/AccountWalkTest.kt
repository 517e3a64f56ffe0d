package com.cylario.profile

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cylario.core.LoginParams
import com.cylario.core.repositories.profile.models.LoginSource
import com.cylario.profile.account.reset.ResetPasswordFragment
import com.cylario.profile.login.LoginWebFragment
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import com.cylario.app.await
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The account job as the app (MilanApp) joins it, against the stand-in account server: the web
 * login page is signed in with the sample account, the profile screen shows the account, logout
 * returns to the login page; a password reset opens the reset page for the signed-in e-mail.
 */
@RunWith(RobolectricTestRunner::class)
class AccountWalkTest {

    /**
     * Stops the Koin that the app started, before the next test.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun webLoginShowsTheProfileAndLogoutReturnsToLogin() {
        val (activity, profile) = signIn()
        activity.window.decorView.findViewById<View>(R.id.logout).performClick()
        // Logout is done once the login fragment is added again.
        assertNotNull(await { profile.childFragmentManager.findFragmentByTag(ProfileNavFragment.LOGIN_TAG)?.takeIf { it.isAdded } })
    }

    @Test
    fun passwordResetSendsTheSignedInUsersEmail() {
        val (activity, _) = signIn()
        // The page the password row's "Reset" opens (through the app's nav graph)
        val reset = ResetPasswordFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, reset).commitNow()
        val url = await { shadowOf(reset.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl }
        // The reset page's URL carries the signed-in e-mail.
        assertTrue(url, url.contains("user=tifoso@example.org"))
    }

    private fun signIn(): Pair<FragmentActivity, ProfileNavFragment> {
        // The server gets the sample account again for every sign-in.
        StandInServer.shared().load(StandInServer.sampleData())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val profile = ProfileNavFragment().apply {
            arguments = ProfileNavFragmentArgs(LoginParams("app_and_bm", LoginSource.PRIVATE_AREA, false)).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
        // Polls until the login page's fragment is there.
        val login = await { profile.childFragmentManager.findFragmentByTag(ProfileNavFragment.LOGIN_TAG) as? LoginWebFragment }
        val webView = login.requireView().findViewById<WebView>(R.id.webView)

        // The page's form, posted as the browser would; its redirect goes back to the web view.
        val form = mapOf("username" to "tifoso@example.org", "password" to "forza1899")
            .entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        // The form is posted to the URL the web view last loaded.
        val post = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        // Not following the redirect keeps its Location header, the callback the app must handle
        // itself.
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write(form.toByteArray()) }
        val redirect = post.getHeaderField("Location")
        // Gives the redirect to the app's client as if the web view had navigated there.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)

        // Sign-in is done once the profile shows the account's name and e-mail.
        await { findText(activity.window.decorView, "Giulia") }
        await { findText(activity.window.decorView, "tifoso@example.org") }
        return activity to profile
    }


    /**
     * Only shown TextViews count; the first match depth first wins.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.contains(text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
