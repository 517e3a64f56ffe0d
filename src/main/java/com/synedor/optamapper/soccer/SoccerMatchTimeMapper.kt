/*
 * Converts a BaseMatchOpta or an F26Result into a SoccerMatchTimeEntity with a status and a
 * displayed minute. Each mapFrom uses the period to derive a status, the period's length (div) and
 * the minutes played before it. It then finds the period's start time and passes these, with the
 * caller's clock, to createMatchTime. Only a LIVE status gets a computed minute; every other
 * status yields zeros.
 */
package com.synedor.optamapper.soccer

import com.galvimex.domainmodels.soccer.SoccerMatchTimeEntity
import com.galvimex.domainmodels.soccer.SoccerMatchTimeStatus
import com.galvimex.models.opta.BaseMatchOpta
import com.galvimex.models.opta.f26.F26Result
import com.galvimex.models.sport.Match
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class SoccerMatchTimeMapper {

    /**
     * Expects a trailing zone offset in the stat value, so the parsed instant does not depend on
     * the JVM's default zone.
     */
    private val parser = SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale.ENGLISH)
    /**
     * F26 timestamps carry no offset, so they are read as London local time.
     */
    private val f26Parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).also {
        it.timeZone = TimeZone.getTimeZone("Europe/London")
    }

    fun mapFrom(match: BaseMatchOpta, now: Long): SoccerMatchTimeEntity {
        // Regular period length; 0 for non-playing periods turns off the stoppage-time split in
        // createMatchTime.
        val div = when(match.livePeriod) {
            Match.LivePeriod.FIRST_HALF, Match.LivePeriod.SECOND_HALF -> 45
            Match.LivePeriod.EXTRA_FIRST_HALF, Match.LivePeriod.EXTRA_SECOND_HALF -> 15
            else -> 0
        }

        // Minutes played before the current period, e.g. 45 for the second half.
        val extraMinutes = when(match.livePeriod) {
            Match.LivePeriod.FIRST_HALF -> 0
            Match.LivePeriod.SECOND_HALF -> 45
            Match.LivePeriod.EXTRA_FIRST_HALF -> 90
            Match.LivePeriod.EXTRA_SECOND_HALF -> 105
            Match.LivePeriod.FULL_TIME90 -> 90
            Match.LivePeriod.FULL_TIME -> 90
            Match.LivePeriod.FULL_TIME_PENS -> 120
            else -> 0
        }

        val status = when (match.livePeriod) {
            Match.LivePeriod.PRE_MATCH -> SoccerMatchTimeStatus.FIXTURE
            Match.LivePeriod.FIRST_HALF -> SoccerMatchTimeStatus.LIVE
            Match.LivePeriod.SECOND_HALF -> SoccerMatchTimeStatus.LIVE
            Match.LivePeriod.EXTRA_FIRST_HALF -> SoccerMatchTimeStatus.LIVE
            Match.LivePeriod.EXTRA_SECOND_HALF -> SoccerMatchTimeStatus.LIVE
            Match.LivePeriod.EXTRA_HALF_TIME -> SoccerMatchTimeStatus.HALFTIME
            Match.LivePeriod.FULL_TIME90 -> SoccerMatchTimeStatus.HALFTIME
            Match.LivePeriod.FULL_TIME -> SoccerMatchTimeStatus.FINISHED
            Match.LivePeriod.FULL_TIME_PENS -> SoccerMatchTimeStatus.SHOOTOUT
            Match.LivePeriod.HALF_TIME -> SoccerMatchTimeStatus.HALFTIME
            Match.LivePeriod.SHOOT_OUT -> SoccerMatchTimeStatus.SHOOTOUT
            else -> SoccerMatchTimeStatus.UNKNOWN
        }

        // The latest period start is checked first, so it wins over earlier ones; the result is
        // null when no start stat has a value.
        val statNames = listOf("second_half_extra_start", "first_half_extra_start",
                "second_half_start", "first_half_start")
                .mapNotNull { match.getStatByName(it)?.value }.firstOrNull()

        // With no start stat, a LIVE match shows minute 1 with no offset.
        if(statNames == null)
            return createMatchTime(status, now, now, 0,0)

        val matchTime = parser.parse(statNames).time

        return createMatchTime(status, now, matchTime, div, extraMinutes)
    }

    fun mapFrom(f26Result: F26Result, now: Long): SoccerMatchTimeEntity {

        // Returns before the timestamp is parsed, so these periods need no valid timestamp.
        if(f26Result.period in listOf("PreMatch", "Abandoned"))
            return createMatchTime(SoccerMatchTimeStatus.UNKNOWN, now, now, 0,0)

        // Unlisted period names count as LIVE; with div and extraMinutes both 0, their minute runs
        // straight from the timestamp.
        val status = when(f26Result.period) {
            "Extra Second Half" -> SoccerMatchTimeStatus.LIVE
            "Penalty Shootout" -> SoccerMatchTimeStatus.SHOOTOUT
            "Full Time" -> SoccerMatchTimeStatus.FINISHED
            "Extra Half Time" -> SoccerMatchTimeStatus.HALFTIME
            "Extra First Half" -> SoccerMatchTimeStatus.LIVE
            "Second Half" -> SoccerMatchTimeStatus.LIVE
            "Half Time" -> SoccerMatchTimeStatus.HALFTIME
            "First Half" -> SoccerMatchTimeStatus.LIVE
            else -> SoccerMatchTimeStatus.LIVE
        }

        val extraMinutes = when(f26Result.period) {
            "First Half" -> 0
            "Second Half" -> 45
            "Extra First Half" -> 90
            "Extra Second Half" -> 105
            else -> 0
        }

        val div = when(f26Result.period) {
            "First Half" -> 45
            "Second Half" -> 45
            "Extra First Half" -> 15
            "Extra Second Half" -> 15
            else -> 0
        }

        val startTime = f26Parser.parse(f26Result.timestamp).time

        return createMatchTime(status, now, startTime, div, extraMinutes)
    }


    /**
     * Example: a second half (extraMinutes 45, div 45) that started 50 minutes ago gives prepList
     * 51, listNo 45 + 45 = 90 and minute 51 % 45 = 6, i.e. 90 plus 6 stoppage; one that started 20
     * minutes ago gives listNo 66, minute 0.
     */
    private fun createMatchTime(timeStatus: SoccerMatchTimeStatus, now: Long, matchTime: Long, div: Int, extraMinutes: Int): SoccerMatchTimeEntity {
        return if(timeStatus == SoccerMatchTimeStatus.LIVE) {
            // Integer division drops partial minutes.
            val minutes = ((now - matchTime)/(1000L * 60)).toInt() // delta time in minutes

            val prepListZero = Math.max(minutes, 0) // no negative minutes allowed
            val prepList = prepListZero + 1 // add first minute

            // minute and extra minutes calculation
            val (listNo, minute) = if(div != 0) {
                val listZero = extraMinutes + Math.min(div, prepList)
                val minuteZero = if(prepList >= div) prepList % div else 0
                listZero to minuteZero
            } else {
                // Without a period length, everything goes into listNo and minute stays 0.
                extraMinutes + prepList to 0
            }
            SoccerMatchTimeEntity(timeStatus, null, listNo, minute)

        } else {
            SoccerMatchTimeEntity(timeStatus, null, 0, 0)
        }
    }
}
