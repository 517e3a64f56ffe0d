/*
 * Pairs the display-ready match header with its source MatchItem.
 */
package com.cylario.squad.manofthematch.models

import com.cylario.core.repositories.squad.MatchItem
import com.cylario.squad.matchcenter.flow.models.MatchUi

data class ManOfMatchUi(val matchUi: MatchUi, val matchItem: MatchItem)
