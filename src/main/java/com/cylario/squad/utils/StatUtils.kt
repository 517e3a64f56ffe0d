/*
 * Turns raw, nullable stat numbers into the label and progress fraction that the stat views draw.
 * Nulls count as 0 throughout. Progress is a share of a max or a combined total, percent labels
 * are rounded to whole numbers, and a pixel-sized suffix can be added as a span.
 */
package com.cylario.squad.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.Px
import com.cylario.squad.views.DoubleStatValue
import com.cylario.squad.views.StatValue
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The "#" pattern keeps no fraction digits, so with HALF_UP 12.5 gives "13". English symbols keep
 * the output independent of the device locale.
 */
private val roundFormat = DecimalFormat("#", DecimalFormatSymbols(Locale.ENGLISH)).apply {
    roundingMode = RoundingMode.HALF_UP
}

/**
 * Unlike roundFormat, this uses the default locale's symbols.
 */
private val roundIntFormat = DecimalFormat("#").apply {
    roundingMode = RoundingMode.HALF_UP
}

/**
 * An Int zero max gives 0 instead of dividing. For example, 3 of 12 gives 0.25.
 */
fun calculateProgress(value: Number, maxValue: Number) = if (maxValue == 0) 0f else value.toFloat() / maxValue.toFloat()
/**
 * When there is no data on either side, each bar gets half.
 */
fun calculateDoubleStatProgress(value: Number, maxValue: Number) = if (maxValue == 0) 0.5f else value.toFloat() / maxValue.toFloat()

/**
 * Only the appended string gets the absolute pixel size. The receiver's text keeps its own spans
 * and size.
 */
fun CharSequence.concatWithTextSize(string: String, textSize: Int): CharSequence =
        SpannableStringBuilder().let {
            it.append(this)
            it.append(string)
            it.setSpan(AbsoluteSizeSpan(textSize), this.length, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it
        }

fun concatWithTextSize(firstString: String, firstStringSize: Int, secondString: String, secondStringSize: Int): CharSequence =
        SpannableStringBuilder().let {
            it.append(firstString)
            it.setSpan(AbsoluteSizeSpan(firstStringSize), 0, firstString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.append(secondString)
            it.setSpan(AbsoluteSizeSpan(secondStringSize), firstString.length, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it
        }

/**
 * Each side gets its share of the combined total. For example, 3 and 1 give a total of 4, progress
 * 0.75 and 0.25, and labels "3" and "1". 0 and 0 gives 0.5 each.
 */
fun calculateDoubleStat(homeTeamValue: Int?, awayTeamValue: Int?, icon: Int? = null): DoubleStatValue {
    val total = homeTeamValue.asInt + awayTeamValue.asInt
    val homeProgress = calculateDoubleStatProgress(homeTeamValue.asInt, total)
    val awayProgress = calculateDoubleStatProgress(awayTeamValue.asInt, total)
    val homeLabel = homeTeamValue.asInt.toString()
    val awayLabel = awayTeamValue.asInt.toString()
    return DoubleStatValue(homeLabel, awayLabel, homeProgress, awayProgress, icon)
}

/**
 * For example, 1 of 4 gives progress 0.25 and the label "25%", or "25 %" with a sized suffix.
 */
fun calculateStatPercent(value: Int?, maxValue: Int?, @Px percentTextSize: Int? = null): StatValue {
    val progress = calculateProgress(value.asInt, maxValue.asInt)
    val valueLabel = formatPercent(progress, percentTextSize)
    return StatValue(valueLabel, progress)
}

/**
 * The sized form puts a space before the percent sign, and the plain form puts none.
 */
fun formatPercent(progress: Float, @Px percentTextSize: Int? = null): CharSequence = if (percentTextSize != null) {
    roundStat(progress * 100).concatWithTextSize(" %", percentTextSize)
} else {
    "${roundStat(progress * 100)}%"
}

fun calculateStatValue(value: Int?, maxValue: Int?): StatValue {
    val progress = calculateProgress(value.asInt, maxValue.asInt)
    val statLabel = value.asInt.toString()
    return StatValue(statLabel, progress)
}

fun roundStat(value: Float): String = roundFormat.format(value)
fun roundStatToInt(value: Float): String = roundIntFormat.format(value)

val Int?.asInt: Int
    get() = this ?: 0

/**
 * The call form of asInt that the stat models use: a missing value counts as 0.
 */
@JvmName("getAsIntOrZero")
fun Int?.getAsInt(): Int = asInt

/**
 * The property getter, the extension function and this function would all compile to
 * getAsInt(Integer), so the JvmNames keep their JVM signatures apart.
 */
@JvmName("getAsIntOf")
fun getAsInt(value: Int?): Int = value.asInt
