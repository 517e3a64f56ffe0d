@file:JvmName("DimensionExtensionsKt")

package com.galvimex.kotlin.extensions

import android.content.Context
import android.util.TypedValue
import android.view.View

/**
 * Converts density-independent pixels to pixels with this context's display metrics.
 */
fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * Same conversion for any Number; at density 2.0, 16 gives 32f px.
 */
fun Number.dpToPx(context: Context): Float = context.dpToPx(toFloat())

fun View.dpToPx(dp: Float): Float = context.dpToPx(dp)
