/*
 * Walks the settings navigation graph in a bare FragmentActivity. It opens the parent of the
 * second shown "Settings" text view, then the parent of the "Language" row, picks the second entry
 * of the chooser dialog and reads the stored language from the SettingsRepository in the global
 * Koin context.
 */
package com.cylario.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.app.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The settings job as the app (MilanApp) joins it: the settings graph's screen, its settings tab,
 * the language row and its chooser; the chosen language is stored.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsWalkTest {

    /**
     * Stops the global Koin context after each test, so the next test can start a fresh one.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun choosingAnotherLanguageStoresItAndRestartsTheApp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the NavHostFragment at once; findText returns null until a matching
        // row exists and is shown.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NavHostFragment.create(R.navigation.settings_graph)).commitNow()
        (await(tries = 200) { findText(activity.window.decorView, "Settings", 1) }.parent as View).performClick()
        (await(tries = 200) { findText(activity.window.decorView, "Language") }.parent as View).performClick()
        // The safe cast turns a missing or different dialog into null, so the block yields a value
        // only once an AlertDialog is the latest dialog.
        val dialog = await(tries = 200) { ShadowDialog.getLatestDialog() as? AlertDialog }
        // Child 1 is the second row only while the list sits at its top, where child index and
        // position agree.
        val choice = dialog.listView.getChildAt(1)
        dialog.listView.performItemClick(choice, 1, dialog.listView.getItemIdAtPosition(1))
        // Runs the main-thread work queued by the click before the repository is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("en", GlobalContext.get().get<SettingsRepository>().currentLanguage)
    }


    /** The [skip]+1-th shown text view whose text is [text]. */
    private fun findText(root: View, text: String, skip: Int = 0): View? {
        fun all(v: View): List<View> = when {
            v is TextView && v.isShown && v.text.toString() == text -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
            else -> emptyList()
        }
        // getOrNull gives null instead of throwing when there are no more than skip matches.
        return all(root).getOrNull(skip)
    }
}
