/*
 * Pairs a score ranking entity with a flag for showing the like card.
 */
package com.galvimex.trivia2.features.rankings.ui.entity

import com.galvimex.trivia2.shared.features.rankings.domain.entity.ScoreRankingEntity

data class ScoreRankingUi(val score: ScoreRankingEntity, val showLikeCard: Boolean)
