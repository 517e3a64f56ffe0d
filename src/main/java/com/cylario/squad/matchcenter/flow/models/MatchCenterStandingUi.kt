/*
 * Holds a standing's display label and colour; either one may be null.
 */
package com.cylario.squad.matchcenter.flow.models

import androidx.annotation.ColorInt

data class MatchCenterStandingUi(
    val label: String?,
    @ColorInt
    val color: Int?
)
