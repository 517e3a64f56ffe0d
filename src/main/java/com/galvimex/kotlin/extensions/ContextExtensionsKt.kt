@file:JvmName("ContextExtensionsKt")

package com.galvimex.kotlin.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import java.util.Locale

@ColorInt
fun Context.getColorInt(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * True only for PERMISSION_GRANTED; a denied permission returns false.
 */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Returns a context whose resources use the given locale; this context itself is left unchanged.
 */
fun Context.wrapLocale(locale: Locale): Context {
    // The configuration is copied, so this context's own resources keep their locale.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    // The locale applies only through the returned context; callers must use the result.
    return createConfigurationContext(configuration)
}

/**
 * A mutated copy of the drawable is tinted, so other users of the same resource keep its colours.
 * Null when the drawable cannot be loaded.
 */
fun tintDrawableByColor(context: Context, @DrawableRes drawableId: Int, @ColorInt color: Int): Drawable? =
    ContextCompat.getDrawable(context, drawableId)?.let { drawable ->
        DrawableCompat.wrap(drawable.mutate()).also { DrawableCompat.setTint(it, color) }
    }

/**
 * Colour of a theme attribute; an attribute pointing at a colour resource is resolved through it.
 */
@ColorInt
fun getAttrColor(context: Context, @AttrRes attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    // A nonzero resourceId means the attribute points at a resource, which is read from there;
    // otherwise data holds the colour itself.
    return if (value.resourceId != 0) context.getColorInt(value.resourceId) else value.data
}

/**
 * Dimension of a theme attribute in pixels, 0 when the theme does not set it.
 */
fun Context.getAttrDimen(@AttrRes attr: Int): Float {
    // The TypedArray must be recycled even if reading throws, hence the finally.
    val array = obtainStyledAttributes(intArrayOf(attr))
    return try {
        array.getDimension(0, 0f)
    } finally {
        array.recycle()
    }
}

fun Context.getAttrDrawable(@AttrRes attr: Int): Drawable? {
    val array = obtainStyledAttributes(intArrayOf(attr))
    return try {
        // Null when the theme sets no drawable; recycled in finally, as with getAttrDimen.
        array.getDrawable(0)
    } finally {
        array.recycle()
    }
}
