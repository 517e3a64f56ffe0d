package com.cylario.app

import android.app.Activity
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import com.cylario.home.MainActivity
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * The home screen's own dialogs: the cart's choice of shop or tickets, and the feed's pop-up ad,
 * which closes when no ad is shown (the consent choice not yet made). Text is measured as drawn.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeWalkTest {

    @After
    fun stopApp() = stopKoin()

    /** The home feed past the onboarding, on the sample data as [edit] leaves it. */
    private fun open(edit: (File) -> Unit = {}): Activity {
        val dir = Files.createTempDirectory("home").toFile()
        StandInServer.sampleData().toFile().copyRecursively(dir)
        edit(dir)
        StandInServer.shared().load(dir.toPath())
        val app = RuntimeEnvironment.getApplication()
        bindMediaServices(app)
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getLaunchIntent(app)).setup().visible().get()
        awaitView(main) { (it as? TextView)?.text == "Skip" }.performClick()
        awaitView(main) { (it as? TextView)?.text == "Vittoria nel derby" && it.isShown }
        return main
    }

    @Test
    fun theCartsShopEntryIsReadableAndOpensTheShopPage() {
        val main = open()

        awaitView(main) { it.id == com.cylario.home.R.id.shop && it.isClickable }.performClick()
        val shop = await { ShadowDialog.getLatestDialog()?.findViewById<RadioButton>(com.cylario.home.R.id.shop) }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, shop.layout.lineCount)
        shop.performClick()

        val page = awaitView(main) { it is WebView && shadowOf(it).lastLoadedUrl != null } as WebView
        assertTrue(shadowOf(page).lastLoadedUrl, "store" in shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun aFeedPopUpWithNoAdShownCloses() {
        open { dir ->
            File(dir, "home/feed.json").run {
                writeText(readText().replaceFirst("\"sequence\": [", "\"sequence\": [{\"layout_type\": \"popup\", \"content\": {\"entities\": " +
                    "[{\"is_active\": {\"value\": \"true\"}, \"tag\": {\"value\": \"/21/home_popup\"}, \"auto_close_timer\": {\"value\": \"5\"}}]}},"))
            }
        }

        val popUp = await { ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<AdManagerAdView>(com.cylario.home.R.id.pop_up_ad_view) != null } }
        await("the pop-up stays open") { popUp.takeUnless { it.isShowing } }
    }
}
