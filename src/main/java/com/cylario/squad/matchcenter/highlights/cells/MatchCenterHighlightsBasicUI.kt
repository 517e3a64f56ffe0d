/*
 * Model for the left and right basic cells: one event, a drawable resource id, and flags for the
 * first and last position.
 */
package com.cylario.squad.matchcenter.highlights.cells

import androidx.annotation.DrawableRes
import com.cylario.core.repositories.squad.EventItem

data class MatchCenterHighlightsBasicUI(val event: EventItem,
                                        @DrawableRes val iconRes: Int,
                                        val isFirst: Boolean,
                                        val isLast: Boolean)
