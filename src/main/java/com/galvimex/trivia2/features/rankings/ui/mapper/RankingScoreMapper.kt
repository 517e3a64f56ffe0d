/*
 * Wraps a domain score ranking in its UI model, with the like-card flag always starting as false.
 */
package com.galvimex.trivia2.features.rankings.ui.mapper

import com.galvimex.trivia2.features.rankings.ui.entity.ScoreRankingUi
import com.galvimex.trivia2.shared.features.rankings.domain.entity.ScoreRankingEntity

class RankingScoreMapper {

    fun toUiModel(score: ScoreRankingEntity): ScoreRankingUi {
        return ScoreRankingUi(score, false)
    }
}
