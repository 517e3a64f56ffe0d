/*
 * Carries the two labels and the two progress values that the double-stat views render.
 */
package com.cylario.squad.views

import androidx.annotation.DrawableRes

/**
 * icon is a drawable resource id, and null means the views apply no icon.
 */
data class DoubleStatValue(val firstValueLabel: CharSequence,
                           val secondValueLabel: CharSequence,
                           val homeProgress: Float,
                           val awayProgress: Float,
                           @DrawableRes
                           val icon: Int? = null,
                           val animate: Boolean = false
)
