package com.cylario.squad.views

/**
 * One stat as shown by the stat views: the text to print and the bar share, 0 to 1.
 */
data class StatValue(
    val valueLabel: CharSequence,
    val progress: Float
)
