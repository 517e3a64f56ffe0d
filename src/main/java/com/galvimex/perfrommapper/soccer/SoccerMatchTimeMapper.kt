/*
 * Turns a feed match's live details into a domain match-time value. Without details the status is
 * UNKNOWN. A match that is not live gets only a status and zero minutes. A live match gets a
 * period, a status and its minute count split into regular and added minutes.
 */
package com.galvimex.perfrommapper.soccer

import com.galvimex.domainmodels.soccer.SoccerMatchPeriod
import com.galvimex.domainmodels.soccer.SoccerMatchTimeEntity
import com.galvimex.domainmodels.soccer.SoccerMatchTimeStatus
import com.galvimex.perform.soccer.MatchDetails
import com.galvimex.perform.soccer.MatchStatus
import com.galvimex.perform.soccer.SoccerMatch

class SoccerMatchTimeMapper {
	fun mapFrom(soccerMatch: SoccerMatch): SoccerMatchTimeEntity {
		val matchDetails = soccerMatch.liveData?.matchDetails

		if (matchDetails != null) {
			return when {
				// Any non-live status other than PLAYED or FIXTURE maps to UNKNOWN, and no period
				// is passed on.
				matchDetails.matchStatus != MatchStatus.LIVE -> {
					val status = when (matchDetails.matchStatus) {
						MatchStatus.PLAYED -> SoccerMatchTimeStatus.FINISHED
						MatchStatus.FIXTURE -> SoccerMatchTimeStatus.FIXTURE
						else -> SoccerMatchTimeStatus.UNKNOWN
					}
					SoccerMatchTimeEntity(status = status, title = null, mainMinutesValue = 0, additionalMinutesValue = 0)
				}
				else -> {
					// Numeric period ids as delivered by the feed
					val period = when (matchDetails.periodId) {
						MatchDetails.PERIOD_FIRST_HALF -> SoccerMatchPeriod.FIRST_HALF
						MatchDetails.PERIOD_SECOND_HALF -> SoccerMatchPeriod.SECOND_HALF
						MatchDetails.PERIOD_EXTRA_TIME_FIRST_HALF -> SoccerMatchPeriod.FIRST_HALF_EXTRA_TIME
						MatchDetails.PERIOD_EXTRA_TIME_SECOND_HALF -> SoccerMatchPeriod.SECOND_HALF_EXTRA_TIME
						MatchDetails.PERIOD_PENALTY_SHOOTOUT -> SoccerMatchPeriod.SHOOTOUT
						MatchDetails.PERIOD_HALF_TIME -> SoccerMatchPeriod.HALF_TIME
						MatchDetails.PERIOD_END_SECOND_HALF -> SoccerMatchPeriod.END_OF_SECOND_HALF
						MatchDetails.PERIOD_EXTRA_TIME_HALF_TIME -> SoccerMatchPeriod.EXTRA_TIME_HALF_TIME
						MatchDetails.PERIOD_END_EXTRA_TIME -> SoccerMatchPeriod.END_OF_SECOND_HALF_EXTRA_TIME
						MatchDetails.PERIOD_FULL_TIME -> SoccerMatchPeriod.FULL_TIME
						MatchDetails.PERIOD_PRE_MATCH -> SoccerMatchPeriod.FIXTURE
						else -> null
					}
					// Minutes played once the period ends regularly
					val extraMinutes = when (matchDetails.periodId) {
						MatchDetails.PERIOD_FIRST_HALF, MatchDetails.PERIOD_HALF_TIME -> 45
						MatchDetails.PERIOD_SECOND_HALF, MatchDetails.PERIOD_END_SECOND_HALF -> 90
						MatchDetails.PERIOD_EXTRA_TIME_FIRST_HALF, MatchDetails.PERIOD_EXTRA_TIME_HALF_TIME -> 105
						MatchDetails.PERIOD_EXTRA_TIME_SECOND_HALF, MatchDetails.PERIOD_END_EXTRA_TIME -> 120
						else -> matchDetails.matchTime
					}
					// Every break between or after halves, including the end of regular and extra
					// time, is reported as HALFTIME.
					val status = when (matchDetails.periodId) {
						MatchDetails.PERIOD_PENALTY_SHOOTOUT -> SoccerMatchTimeStatus.SHOOTOUT
						MatchDetails.PERIOD_HALF_TIME, MatchDetails.PERIOD_END_SECOND_HALF, MatchDetails.PERIOD_EXTRA_TIME_HALF_TIME, MatchDetails.PERIOD_END_EXTRA_TIME -> SoccerMatchTimeStatus.HALFTIME
						else -> SoccerMatchTimeStatus.LIVE
					}
					// For example, in the second half with matchTime 93 the cap is 90, so main is
					// 90, additional is 3 and the title is "93". At matchTime 40 in the first
					// half, main is 40 and additional is 0.
					val matchTime = Math.min(extraMinutes, matchDetails.matchTime)
					val extraTime = Math.max(0, matchDetails.matchTime - extraMinutes)
					SoccerMatchTimeEntity(status = status, title = matchDetails.matchTime.toString(), mainMinutesValue = matchTime, additionalMinutesValue = extraTime, period = period)
				}
			}
		} else {
			return SoccerMatchTimeEntity(status = SoccerMatchTimeStatus.UNKNOWN, title = null, mainMinutesValue = 0, additionalMinutesValue = 0)
		}
	}
}
