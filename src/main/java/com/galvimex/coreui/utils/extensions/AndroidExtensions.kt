/*
 * Converts between dp, sp and pixels using the system display metrics rather than any context's
 * resources; the Int versions go through Float and truncate.
 */
package com.galvimex.coreui.utils.extensions

import android.content.res.Resources

fun Float.toPx(): Float = this * Resources.getSystem().displayMetrics.density

fun Float.spToPx(): Float = this * Resources.getSystem().displayMetrics.scaledDensity

fun Float.toDp(): Float = this / Resources.getSystem().displayMetrics.density

fun Float.toSp(): Float = this / Resources.getSystem().displayMetrics.scaledDensity

/**
 * Same formula as toSp: dividing by scaledDensity turns pixels into sp, not sp into pixels.
 */
val Float.sp: Float
    get() = this / Resources.getSystem().displayMetrics.scaledDensity

/**
 * toInt truncates toward zero, e.g. 3 px at density 2.0 gives 1.5, stored as 1 dp.
 */
fun Int.toDp(): Int = this.toFloat().toDp().toInt()

fun Int.toSp(): Int = this.toFloat().toSp().toInt()

fun Int.toPx(): Int = this.toFloat().toPx().toInt()

fun Int.spToPx(): Int = this.toFloat().spToPx().toInt()

val Int.sp: Int
    get() = (this / Resources.getSystem().displayMetrics.scaledDensity).toInt()
