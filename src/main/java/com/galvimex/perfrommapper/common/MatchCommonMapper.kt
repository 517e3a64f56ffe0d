/*
 * Converts feed match data (status, score, period, commentary messages and competitions) into
 * domain entities. Each method works only on its argument, except mapComment, which calls
 * mapPeriod and mapCommentType to build the comment's event time and type. Nullable inputs lead
 * either to a null result (score, competition) or to a default enum value (status, period, comment
 * type).
 */
package com.galvimex.perfrommapper.common

import com.galvimex.domainmodels.common.CommonCompetitionEntity
import com.galvimex.domainmodels.common.ScoreEntity
import com.galvimex.domainmodels.soccer.MatchStatusEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventCommentEntity
import com.galvimex.domainmodels.soccer.details.event.SoccerEventCommentType
import com.galvimex.domainmodels.soccer.details.event.SoccerEventPeriod
import com.galvimex.domainmodels.soccer.details.event.SoccerEventTimeEntity
import com.galvimex.perform.AbstractCompetition
import com.galvimex.perform.soccer.MatchScore
import com.galvimex.perform.soccer.MatchStatus
import com.galvimex.perform.soccer.Message

class MatchCommonMapper {

    // Map Match Status
    fun mapMatchStatus(status: MatchStatus?): MatchStatusEntity {
        // Both null and any status not listed here become ABANDONED, so a null status reads as
        // abandoned, not pre-match.
        return when(status) {
            MatchStatus.PLAYED -> MatchStatusEntity.FINISHED

            MatchStatus.FIXTURE -> MatchStatusEntity.PRE_MATCH

            MatchStatus.LIVE -> MatchStatusEntity.LIVE

            MatchStatus.POSTPONED -> MatchStatusEntity.POSTPONED

            else -> MatchStatusEntity.ABANDONED
        }
    }

    // Map Match Score
    fun mapMatchScore(score: MatchScore?): ScoreEntity? {
        // A null score gives null instead of an entity. Home and away values are passed through
        // unchanged.
        return score?.let {
            ScoreEntity(homeScore = it.home, awayScore = it.away)
        }
    }

    fun mapPeriod(period: Int): SoccerEventPeriod {
        // Only 2, 3 and 4 pick later periods. 1, 0, 5 or any other number falls back to
        // FIRST_HALF.
        return when(period) {
            2 -> SoccerEventPeriod.SECOND_HALF
            3 -> SoccerEventPeriod.FIRST_EXTRA_HALF
            4 -> SoccerEventPeriod.SECOND_EXTRA_HALF
            else -> SoccerEventPeriod.FIRST_HALF
        }
    }

    fun mapComment(item: Message): SoccerEventCommentEntity {
        // The event time is built from period, minute, null and second, in that positional order.
        return SoccerEventCommentEntity(
            id = item.id, comment = item.comment,
            eventTime = SoccerEventTimeEntity(
                mapPeriod(item.period_2),
                item.minute_2,
                null,
                item.second_2
            ),
            player1Id = item.playerRef1, player2Id = item.playerRef2,
            type = mapCommentType(item.type)
        )
    }

    fun mapCommentType(type: String?): SoccerEventCommentType {
        // Matching is exact and case-sensitive, so "Goal" or null becomes OTHER. "secondyellow
        // card" is matched only in that exact spelling.
        return when(type) {
            "goal" -> SoccerEventCommentType.GOAL
            "red card" -> SoccerEventCommentType.RED_CARD
            "corner" -> SoccerEventCommentType.CORNER
            "yellow card" -> SoccerEventCommentType.YELLOW_CARD
            "offside" -> SoccerEventCommentType.OFFSIDE
            "substitution" -> SoccerEventCommentType.SUBSTITUTION
            "secondyellow card" -> SoccerEventCommentType.SECOND_YELLOW_CARD
            else -> SoccerEventCommentType.OTHER
        }
    }

    fun mapCompetition(competition: AbstractCompetition?): CommonCompetitionEntity? {
        // A missing id becomes an empty string, so the entity's id is never null. shortName is
        // always left null.
        return competition?.let {
            CommonCompetitionEntity(
                id = it.id ?: "", name = it.name, shortName = null
            )
        }
    }
}
