package com.galvimex.perfrommapper.soccer

import com.galvimex.domainmodels.soccer.SoccerMatchPeriod
import com.galvimex.domainmodels.soccer.SoccerMatchTimeEntity
import com.galvimex.domainmodels.soccer.SoccerMatchTimeStatus
import com.galvimex.perform.soccer.MatchStatus
import com.galvimex.perform.soccer.SoccerMatch

class SoccerMatchTimeMapper {
	fun mapFrom(soccerMatch: SoccerMatch): SoccerMatchTimeEntity {
		val matchDetails = soccerMatch.liveData?.matchDetails

		if (matchDetails != null) {
			return when {
				// Any status other than LIVE carries no clock: time is null and both minute counts
				// are zero.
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
						1 -> SoccerMatchPeriod.FIRST_HALF
						2 -> SoccerMatchPeriod.SECOND_HALF
						3 -> SoccerMatchPeriod.FIRST_HALF_EXTRA_TIME
						4 -> SoccerMatchPeriod.SECOND_HALF_EXTRA_TIME
						5 -> SoccerMatchPeriod.SHOOTOUT
						10 -> SoccerMatchPeriod.HALF_TIME
						11 -> SoccerMatchPeriod.END_OF_SECOND_HALF
						12 -> SoccerMatchPeriod.EXTRA_TIME_HALF_TIME
						13 -> SoccerMatchPeriod.END_OF_SECOND_HALF_EXTRA_TIME
						14 -> SoccerMatchPeriod.FULL_TIME
						16 -> SoccerMatchPeriod.FIXTURE
						else -> null
					}
					// Minutes played once the period ends regularly
					val extraMinutes = when (matchDetails.periodId) {
						1, 10 -> 45
						2, 11 -> 90
						3, 12 -> 105
						4, 13 -> 120
						else -> matchDetails.matchTime
					}
					val status = when (matchDetails.periodId) {
						5 -> SoccerMatchTimeStatus.SHOOTOUT
						// Breaks between periods all report HALFTIME, including the end of extra
						// time.
						10, 11, 12, 13 -> SoccerMatchTimeStatus.HALFTIME
						else -> SoccerMatchTimeStatus.LIVE
					}
					// The clock is split at the period's regular length: with periodId 2 and
					// matchTime 93, timeMinutes is 90 and extraMinutes is 3.
					val matchTime = Math.min(extraMinutes, matchDetails.matchTime)
					// Clamped at zero so a clock still inside the period never yields negative
					// added time.
					val extraTime = Math.max(0, matchDetails.matchTime - extraMinutes)
					// time keeps the raw clock value, unsplit.
					SoccerMatchTimeEntity(status = status, title = matchDetails.matchTime.toString(), mainMinutesValue = matchTime, additionalMinutesValue = extraTime, period = period)
				}
			}
		} else {
			// Without live match details the status is UNKNOWN rather than FIXTURE.
			return SoccerMatchTimeEntity(status = SoccerMatchTimeStatus.UNKNOWN, title = null, mainMinutesValue = 0, additionalMinutesValue = 0)
		}
	}
}
