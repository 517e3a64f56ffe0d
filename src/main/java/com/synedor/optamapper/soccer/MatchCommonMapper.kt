/*
 * Converts Opta match and commentary feed objects into the shared soccer domain entities: final
 * and penalty scores, event periods and commentary entries. The score methods use an F26 result
 * when one is given and otherwise read the match object itself. mapComment builds each entry's
 * event time through mapPeriod and its type through mapCommentType.
 */
package com.synedor.optamapper.soccer

import com.galvimex.domainmodels.common.ScoreEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventCommentEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventCommentType
import com.galvimex.domainmodels.soccer.details.event.SoccerEventPeriod
import com.galvimex.domainmodels.soccer.details.event.SoccerEventTimeEntity
import com.galvimex.models.opta.BaseMatchOpta
import com.galvimex.models.opta.f13.Event
import com.galvimex.models.opta.f26.F26Result

class MatchCommonMapper {

    /**
     * Both scores come from one source: with a non-null f26Result the match's own score fields are
     * ignored entirely, so the two sources are never mixed.
     */
    fun mapMatchScore(match: BaseMatchOpta, f26Result: F26Result?): ScoreEntity {
        return if (f26Result != null) {
            ScoreEntity(f26Result.homeTeam.score, f26Result.awayTeam.score)
        } else {
            ScoreEntity(match.homeTeamScore, match.awayTeamScore)
        }
    }

    fun mapMatchPenaltyScore(match: BaseMatchOpta, f26Result: F26Result?): ScoreEntity {
        return if (f26Result != null) {
            ScoreEntity(f26Result.homeTeam.penScore, f26Result.awayTeam.penScore)
        } else {
            ScoreEntity(match.homePenaltyScore, match.awayPenaltyScore)
        }
    }

    /**
     * Both spaced and unspaced spellings are accepted. Any other value, including null or a
     * first-half label, falls through to FIRST_HALF.
     */
    fun mapPeriod(period: String?): SoccerEventPeriod {
        return when (period) {
            "SecondHalf" -> SoccerEventPeriod.SECOND_HALF
            "Second Half" -> SoccerEventPeriod.SECOND_HALF
            "ExtraFirstHalf" -> SoccerEventPeriod.FIRST_EXTRA_HALF
            "Extra First Half" -> SoccerEventPeriod.FIRST_EXTRA_HALF
            "ExtraSecondHalf" -> SoccerEventPeriod.SECOND_EXTRA_HALF
            "Extra Second Half" -> SoccerEventPeriod.SECOND_EXTRA_HALF
            else -> SoccerEventPeriod.FIRST_HALF
        }
    }

    fun mapComment(item: Event): SoccerEventCommentEntity {
        val time = SoccerEventTimeEntity(
                period = mapPeriod(item.period),
                minutes = item.minute.toIntOrNull() ?: 0,
                null,
                seconds = item.second.toIntOrNull()
        )

        return SoccerEventCommentEntity(
                id = item.id ?: "",
                comment = item.comment,
                eventTime = time,
                player1Id = item.playerRef1,
                player2Id = item.playerRef2,
                type = mapCommentType(item.type)
        )
    }

    /**
     * Matching is exact and case-sensitive, so "Goal" or "second yellow card" map to OTHER.
     */
    fun mapCommentType(type: String?): SoccerEventCommentType {
        return when (type) {
            "goal" -> SoccerEventCommentType.GOAL
            "offside" -> SoccerEventCommentType.OFFSIDE
            "corner" -> SoccerEventCommentType.CORNER
            "substitution" -> SoccerEventCommentType.SUBSTITUTION
            "red card" -> SoccerEventCommentType.RED_CARD
            "secondyellow card" -> SoccerEventCommentType.SECOND_YELLOW_CARD
            "yellow card" -> SoccerEventCommentType.YELLOW_CARD
            else -> SoccerEventCommentType.OTHER
        }
    }
}
