/*
 * Holds one event together with its home and away side flags.
 */
package com.cylario.squad.matchcenter.events.cells

import com.cylario.core.repositories.squad.MatchEvent

data class MatchEventUI(val event: MatchEvent, val isHome: Boolean, val isAway: Boolean)
