/*
 * Holds an event plus first and last flags, with no icon.
 */
package com.cylario.squad.matchcenter.highlights.cells

import com.cylario.core.repositories.squad.EventItem

data class MatchCenterHighlightsSubUI(val event: EventItem, val isFirst: Boolean, val isLast: Boolean)
