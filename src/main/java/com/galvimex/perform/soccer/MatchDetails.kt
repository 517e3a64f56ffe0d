/*
 * State of a match as parsed from the feed: status, clock, current period, score breakdown, events
 * and winner. The clock fields and periodId are plain Int, so Gson leaves them at 0 when missing
 * or null instead of storing null. The companion object holds the period codes and status strings
 * that callers compare against these fields.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

class MatchDetails {

    @SerializedName("card")
    val card: List<Card>? = null

    @SerializedName("goal")
    val goal: List<Goal>? = null

    @SerializedName("matchDetailsExtra")
    val matchDetailsExtra: MatchDetailsExtra? = null

    @SerializedName("matchLengthMin")
    val matchLengthMin: String? = null

    @SerializedName("matchLengthSec")
    val matchLengthSec: String? = null

    @SerializedName("matchStatus")
    val matchStatus: MatchStatus? = null

    @SerializedName("matchTime")
    val matchTime: Int = 0

    @SerializedName("matchTimeMin")
    val matchTimeMin: Int = 0

    @SerializedName("matchTimeSec")
    val matchTimeSec: Int = 0

    @SerializedName("period")
    val period: List<Period>? = null

    /**
     * Compare with the PERIOD_ constants below; 0 means the feed sent no period.
     */
    @SerializedName("periodId")
    val periodId: Int = 0

    @SerializedName("scores")
    val scores: Scores? = null

    @SerializedName("substitute")
    val substitute: List<Substitute>? = null

    @SerializedName("winner")
    val winner: Winner? = null

    /**
     * Score snapshots by phase; any phase not reached or not sent stays null. Only ot is a list,
     * so each overtime period can carry its own score.
     */
    class Scores {

        @SerializedName("et")
        val et: MatchScore? = null

        @SerializedName("ft")
        val ft: MatchScore? = null

        @SerializedName("ht")
        val ht: MatchScore? = null

        @SerializedName("ot")
        val ot: List<MatchScore>? = null

        @SerializedName("pen")
        val pen: MatchScore? = null

        @SerializedName("q1")
        val q1: MatchScore? = null

        @SerializedName("q2")
        val q2: MatchScore? = null

        @SerializedName("q3")
        val q3: MatchScore? = null

        @SerializedName("q4")
        val q4: MatchScore? = null

        @SerializedName("total")
        val total: MatchScore? = null
    }

    /**
     * Period codes do not follow match order: pre-match is 16, first half 1, half-time 10, second
     * half 2 and full time 14, so test them for equality, never with less-than or greater-than.
     */
    companion object {

        const val PERIOD_PRE_MATCH = 16
        const val PERIOD_FIRST_HALF = 1
        const val PERIOD_SECOND_HALF = 2
        const val PERIOD_HALF_TIME = 10
        const val PERIOD_FULL_TIME = 14
        const val PERIOD_PENALTY_SHOOTOUT = 5
        const val PERIOD_END_SECOND_HALF = 11
        const val PERIOD_END_EXTRA_TIME = 13
        const val PERIOD_EXTRA_TIME_FIRST_HALF = 3
        const val PERIOD_EXTRA_TIME_SECOND_HALF = 4
        const val PERIOD_EXTRA_TIME_HALF_TIME = 12

        /**
         * Feed status texts; comparing with == is case sensitive, so "playing" would not equal
         * STATUS_LIVE.
         */
        const val STATUS_LIVE = "Playing"
        const val STATUS_FIXTURE = "Fixture"
        const val STATUS_PLAYED = "Played"
        const val STATUS_POSTPONED = "Postponed"
    }
}
