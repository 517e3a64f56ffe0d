package com.cylario.app

import android.app.Activity
import android.widget.TextView
import com.cylario.home.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

/**
 * The app's start on a first run: the launcher's splash opens the main activity, which shows the
 * onboarding; skipping it opens the drawer shell on the home feed from the stand-in server. A link
 * (cylario://<type>/<id>) opened on a cold start is handed on once the drawer menu has loaded, and
 * back from its article shows the section's list.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun firstRunGoesFromSplashThroughOnboardingToTheHomeFeed() {
        StandInServer.shared().load(StandInServer.sampleData())
        val app = RuntimeEnvironment.getApplication()
        bindMediaServices(app)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className)
            .asSubclass(Activity::class.java), launcher).setup().get()
        val next = awaitStarted(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val controller = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible()
        awaitView(controller.get()) { (it as? TextView)?.text == "Skip" }
        // A configuration change on the onboarding recreates the activity while its view model
        // stays: the new activity's controller still gets the graph, so Skip leads on.
        val main = controller.recreate().get()
        awaitView(main) { (it as? TextView)?.text == "Skip" }.performClick()
        awaitView(main) { (it as? TextView)?.text == "Vittoria nel derby" && it.isShown }
    }

    @Test
    fun aNewsLinkOpensTheArticleOnceTheMenuHasLoaded() {
        StandInServer.shared().load(StandInServer.sampleData())
        bindMediaServices(RuntimeEnvironment.getApplication())
        var intent = android.content.Intent(android.content.Intent.ACTION_VIEW,
            android.net.Uri.parse("cylario://news/news_training_camp"))
            .setClassName(RuntimeEnvironment.getApplication(), DeepLinksActivity::class.java.name)
        var activity: Activity = Robolectric.buildActivity(DeepLinksActivity::class.java, intent).setup().get()
        while (activity !is MainActivity) {
            intent = awaitStarted(activity)
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className)
                .asSubclass(Activity::class.java), intent).setup().visible().get()
        }
        awaitView(activity) { (it as? TextView)?.text == "Skip" }.performClick()
        val story = { v: android.view.View -> (v as? TextView)?.text == "Training camp opens - the story" && v.isShown }
        awaitView(activity, story)

        // Back shows the News list, and the linked article stays closed.
        activity.onBackPressed()
        awaitView(activity) { (it as? TextView)?.text == "Youth" && it.isShown }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertNull(find(activity.window.decorView, story))
    }
}
