@file:JvmName("ContextUtils")

package com.galvimex.kotlin.extensions

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

// Plain-function forms of the Context extensions, kept in their own class so their JVM signatures
// don't clash with the extensions'.

@ColorInt
fun getColorInt(context: Context, @ColorRes id: Int): Int = context.getColorInt(id)

/**
 * Java-friendly form; result matches the extension exactly.
 */
fun hasPermission(context: Context, permission: String): Boolean = context.hasPermission(permission)

fun dpToPx(context: Context, dp: Float): Float = context.dpToPx(dp)

/**
 * Accepts any Number, converted to Float first; note the swapped argument order.
 */
fun dpToPx(dp: Number, context: Context): Float = context.dpToPx(dp.toFloat())
