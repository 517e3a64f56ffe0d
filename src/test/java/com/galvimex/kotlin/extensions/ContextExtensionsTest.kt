/*
 * Checks the context and view helpers under Robolectric at xhdpi, where one dp is two pixels. The
 * tests cover each call form of dpToPx, colour lookup, permission checks, locale wrapping, reading
 * theme attributes, round corners and drawable tinting. Most helpers are tried both as extensions
 * and as top-level functions taking the context first.
 */
package com.galvimex.kotlin.extensions

import android.Manifest
import android.app.Application
import android.graphics.Color
import android.graphics.Outline
import android.view.ContextThemeWrapper
import android.view.View
import com.cylario.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "xhdpi")
class ContextExtensionsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun dpToPxScalesByDensityInEveryCallForm() {
        // xhdpi: 2 px per dp
        assertEquals(8f, app.dpToPx(4f), 0f)
        // Each form turns 4 dp into 8 px; the delta of 0f requires an exact match.
        assertEquals(8f, 4.dpToPx(app), 0f)
        assertEquals(8f, dpToPx(app, 4f), 0f)
        assertEquals(8f, dpToPx(4, app), 0f)
        assertEquals(8f, View(app).dpToPx(4f), 0f)
    }

    @Test
    fun colourIsResolvedFromItsResource() {
        // Both colour forms must return the same ints as Color's constants.
        assertEquals(Color.BLACK, app.getColorInt(android.R.color.black))
        assertEquals(Color.WHITE, getColorInt(app, android.R.color.white))
    }

    @Test
    fun permissionCountsOnlyWhenGranted() {
        // The permission counts only after the shadow grants it.
        assertFalse(app.hasPermission(Manifest.permission.POST_NOTIFICATIONS))
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(hasPermission(app, Manifest.permission.POST_NOTIFICATIONS))
    }

    @Test
    fun wrapLocaleGivesALocalizedContextAndLeavesTheOriginal() {
        val before = app.resources.configuration.locales[0]
        // wrapLocale returns a context with Italian as its first locale, and the app's own
        // configuration is compared with its value from before.
        val italian = app.wrapLocale(Locale("it"))
        assertEquals("it", italian.resources.configuration.locales[0].language)
        assertEquals(before, app.resources.configuration.locales[0])
    }

    @Test
    fun themeAttributesAreReadFromTheContextTheme() {
        // The attributes are read from AppTheme through a wrapper, not from the bare application
        // context.
        val themed = ContextThemeWrapper(app, R.style.AppTheme)
        // the AppCompat action bar is 56dp high
        assertEquals(themed.dpToPx(56f), themed.getAttrDimen(androidx.appcompat.R.attr.actionBarSize), 0f)
        assertTrue(themed.getAttrDrawable(androidx.appcompat.R.attr.actionBarItemBackground) != null)
        // The reference colour is read directly from the theme, and the typed array is recycled
        // after use.
        val colorPrimary = themed.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.colorPrimary))
        assertEquals(colorPrimary.getColor(0, 0), getAttrColor(themed, androidx.appcompat.R.attr.colorPrimary))
        colorPrimary.recycle()
    }

    @Test
    fun roundCornersClipTheViewToItsSize() {
        val view = View(app)
        // Laying out at 100 × 40 gives the view a size for its outline provider to use.
        view.layout(0, 0, 100, 40)
        view.applyRoundCorners(12f)
        val outline = Outline()
        view.outlineProvider.getOutline(view, outline)
        assertTrue(view.clipToOutline)
        // The outline takes the given 12 px radius, and clipping to it is switched on.
        assertEquals(12f, outline.radius, 0f)
    }

    @Test
    fun tintedDrawableIsACopy() {
        val tinted = tintDrawableByColor(app, android.R.drawable.btn_default, Color.RED)
        // The tinted result must exist and be a different object from the drawable freshly loaded
        // from the resource.
        assertTrue(tinted != null && tinted !== app.getDrawable(android.R.drawable.btn_default))
    }
}
