package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

/**
 * Fixture data of a match. Date and time keep the feed's text ("2020-09-13Z", "17:20:00Z"); the
 * two teams are the contestants flagged "home" and "away".
 */
class MatchInfo {
    @SerializedName("id")
    val id: String? = null

    /**
     * Kept as text; SoccerMatchMapper joins it with the time and parses both together.
     */
    @SerializedName("date")
    val date: String? = null

    @SerializedName("time")
    val time: String? = null

    /**
     * Text in the feed. intWeek gives its number, while the raw text is used as the round id.
     */
    @SerializedName("week")
    val week: String? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("competition")
    val competition: Competition? = null

    @SerializedName("tournamentCalendar")
    val tournamentCalendar: TournamentCalendar? = null

    @SerializedName("stage")
    val stage: Stage? = null

    @SerializedName("contestant")
    val contestants: List<Team>? = null

    @SerializedName("venue")
    val venue: Venue? = null

    /**
     * The week as a number; null when absent or not numeric.
     */
    val intWeek: Int?
        get() = week?.toIntOrNull()

    /**
     * The first contestant flagged home. Null when there is none or when contestants is absent.
     */
    val homeTeam: Team?
        get() = contestants?.firstOrNull { it.position == POSITION_HOME }

    val awayTeam: Team?
        get() = contestants?.firstOrNull { it.position == POSITION_AWAY }

    /**
     * Only the id decides equality, so two infos with the same id are equal even when their other
     * fields differ. Two infos without an id are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchInfo) return false
        return id == other.id
    }

    /**
     * This matches equals: only the id counts, and a null id hashes to 0.
     */
    override fun hashCode(): Int = id?.hashCode() ?: 0

    class Team {
        @SerializedName("id")
        val id: String? = null

        @SerializedName("name")
        val name: String? = null

        @SerializedName("shortName")
        val shortName: String? = null

        @SerializedName("code")
        val code: String? = null

        @SerializedName("position")
        val position: String? = null
    }

    /**
     * Stage of the competition the match belongs to (for example "Regular Season", "Final").
     */
    class Stage {
        @SerializedName("id")
        val id: String? = null

        @SerializedName("name")
        val name: String? = null
    }

    companion object {
        const val POSITION_HOME = "home"
        const val POSITION_AWAY = "away"
    }
}
