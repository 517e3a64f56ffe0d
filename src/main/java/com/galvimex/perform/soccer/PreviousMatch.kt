/*
 * Describes one earlier meeting between two teams, as listed in PreviousMatchData.matches. It
 * holds competition details, a date and a nested Contenstants object with both sides' identifiers,
 * names and scores. Every field is a nullable val that stays null unless the JSON supplies it.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

class PreviousMatch {

    @SerializedName("competitionCode")
    val competitionCode: String? = null
    @SerializedName("competitionId")
    val competitionId: String? = null
    @SerializedName("competitionName")
    val competitionName: String? = null
    /**
     * The property spelling differs from the JSON key "contestants"; Gson maps it through the
     * annotation, so renaming the property is safe but changing the key is not.
     */
    @SerializedName("contestants")
    val contentstants: Contenstants? = null
    @SerializedName("country")
    val country: String? = null
    /**
     * Kept as the raw string; nothing here parses it.
     */
    @SerializedName("date")
    val date: String? = null
    @SerializedName("id")
    val id: String? = null

    class Contenstants {
        @SerializedName("awayContestantCode")
        val awayContestantCode: String? = null
        @SerializedName("awayContestantId")
        val awayContestantId: String? = null
        @SerializedName("awayContestantName")
        val awayContestantName: String? = null
        @SerializedName("awayContestantShortName")
        val awayContestantShortName: String? = null
        /**
         * Scores are text, so convert them before any arithmetic or comparison by value.
         */
        @SerializedName("awayScore")
        val awayScore: String? = null

        @SerializedName("homeContestantCode")
        val homeContestantCode: String? = null
        @SerializedName("homeContestantId")
        val homeContestantId: String? = null
        @SerializedName("homeContestantName")
        val homeContestantName: String? = null
        @SerializedName("homeContestantShortName")
        val homeContestantShortName: String? = null
        @SerializedName("homeScore")
        val homeScore: String? = null
    }
}
