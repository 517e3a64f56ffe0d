/*
 * Builds a MatchTime holding status, label and shown minute for an Opta match. It reads either the
 * match's own live period and period-start stats or an F26 result's period string. Both paths end
 * in createMatchTime, which is given a status, the current time, the instant the current period
 * began, the period length and the minutes played before that period. The shown minute is counted
 * from now minus the period start, so the result depends on the now value the caller passes.
 */
package com.cylario.data.features.squad.mappers

import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.repositories.squad.MatchTime
import com.cylario.core.repositories.squad.MatchTimeStatus
import com.cylario.core.repositories.squad.mappers.MatchTimeLabelMapper
import com.galvimex.models.opta.BaseMatchOpta
import com.galvimex.models.opta.f26.F26Result
import com.galvimex.models.sport.Match
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class MatchTimeMapper(
    private val matchTimeLabelMapper: MatchTimeLabelMapper,
    settingsRepository: SettingsRepository
) {

    /**
     * Parses period-start stat values that carry a numeric zone offset; the locale comes from the
     * settings language once, at construction.
     */
    private val parser = SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale(settingsRepository.currentLanguage))

    fun mapFrom(match: BaseMatchOpta, now: Long): MatchTime {
        // Numeric codes are internal to this method; null (-1) and unlisted periods (0) both end
        // as UNKNOWN with zero period length and zero prior minutes.
        val livePeriod = when (match.livePeriod) {
            null -> -1
            Match.LivePeriod.FIRST_HALF -> 1
            Match.LivePeriod.SECOND_HALF -> 2
            Match.LivePeriod.EXTRA_FIRST_HALF -> 3
            Match.LivePeriod.EXTRA_SECOND_HALF -> 4
            Match.LivePeriod.FULL_TIME90 -> 5
            Match.LivePeriod.FULL_TIME_PENS -> 6
            Match.LivePeriod.FULL_TIME -> 7
            Match.LivePeriod.HALF_TIME -> 8
            Match.LivePeriod.EXTRA_HALF_TIME -> 9
            Match.LivePeriod.SHOOT_OUT -> 10
            Match.LivePeriod.PRE_MATCH -> 11
            else -> 0
        }
        // Length of the running period: 45 for either half, 15 for either extra-time half.
        val periodTime = when (livePeriod) {
            1, 2 -> 45
            3, 4 -> 15
            else -> 0
        }
        // Minutes played before the current period, e.g. 105 in the second extra half. For
        // non-live codes such as 6 (120) this value becomes the shown minute directly.
        val periodsDuration = when (livePeriod) {
            2 -> 45
            3, 5, 7 -> 90
            4 -> 105
            6 -> 120
            else -> 0
        }
        val timeStatus = when (livePeriod) {
            1, 2, 3, 4 -> MatchTimeStatus.LIVE
            5, 8, 9 -> MatchTimeStatus.HALFTIME
            6, 10 -> MatchTimeStatus.SHOOTOUT
            7 -> MatchTimeStatus.FINISHED
            11 -> MatchTimeStatus.FIXTURE
            else -> MatchTimeStatus.UNKNOWN
        }

        // Start stats are checked latest first, so in the second half, where both half starts
        // exist, second_half_start is the one used.
        val matchTime = listOf(
            "second_half_extra_start",
            "first_half_extra_start",
            "second_half_start",
            "first_half_start"
        ).firstNotNullOfOrNull {
            match.getStatByName(it)?.value
        }

        return when {
            // With no start stat the period start is now, so a LIVE status shows minute 1 with no
            // added time, because length and prior minutes are also forced to 0.
            matchTime == null -> createMatchTime(timeStatus, now, now, 0, 0)
            else -> {
                // A stat value that does not fit the parser pattern makes parse throw
                // ParseException.
                createMatchTime(timeStatus, now, parser.parse(matchTime).time, periodTime, periodsDuration)
            }
        }
    }

    fun mapFrom(f26Result: F26Result, now: Long, match: BaseMatchOpta): MatchTime {
        // Pre-match and abandoned periods yield UNKNOWN with zero minutes.
        return if (listOf("PreMatch", "Abandoned").contains(f26Result.period)) {
            createMatchTime(MatchTimeStatus.UNKNOWN, now, now, 0, 0)
        } else {
            // Any period not listed here, "First Half" included, is treated as LIVE.
            val timeStatus = when (f26Result.period) {
                "Extra Half Time", "Half Time" -> MatchTimeStatus.HALFTIME
                "Penalty Shootout" -> MatchTimeStatus.SHOOTOUT
                "Full Time" -> MatchTimeStatus.FINISHED
                else -> MatchTimeStatus.LIVE
            }
            val duration = when (f26Result.period) {
                "Extra First Half" -> 90
                "Extra Second Half" -> 105
                "Second Half" -> 45
                else -> 0
            }

            val extraTime = when (f26Result.period) {
                "First Half", "Second Half" -> 45
                "Extra First Half", "Extra Second Half" -> 15
                else -> 0
            }
            val matchTimestamp = f26Result.parseTimestamp(match).time
            createMatchTime(timeStatus, now, matchTimestamp, extraTime, duration)
        }
    }

    private fun createMatchTime(
        timeStatus: MatchTimeStatus,
        now: Long,
        matchTime: Long,
        extraTime: Int,
        duration: Int
    ): MatchTime {
        if (timeStatus != MatchTimeStatus.LIVE) {
            return MatchTime(timeStatus, matchTimeLabelMapper.mapFrom(timeStatus, 0, 0), duration)
        } else {
            // Whole minutes since the period start, floored, with a negative gap clamped to 0,
            // plus 1 so the opening minute shows as 1; e.g. 90 seconds in gives 1 + 1 = 2.
            val lastingTime = max(((now - matchTime) / 60000).toInt(), 0) + 1
            val addedTime: Int
            // minutes beyond the period length are shown as added time
            val minutes =  if (extraTime != 0) {
                // Shown minutes cap at the period end; e.g. second half, 47 minutes in: 45 + 45
                // shown, added 48 - 45 = 3.
                addedTime = if (lastingTime >= extraTime) lastingTime - extraTime else 0
                duration + min(extraTime, lastingTime)
            } else {
                // With no period length the count runs uncapped, so an unknown live period never
                // shows added time.
                addedTime = 0
                duration + lastingTime
            }

            return MatchTime(timeStatus, matchTimeLabelMapper.mapFrom(timeStatus, minutes, addedTime), minutes)
        }
    }
}
