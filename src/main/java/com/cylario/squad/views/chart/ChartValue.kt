package com.cylario.squad.views.chart

import androidx.annotation.ColorInt

/**
 * One segment of a ChartView: its size relative to the other segments and its colour.
 */
data class ChartValue(
    val score: Float,
    @ColorInt
    val color: Int
)
