/*
 * Gson model of one race. Gson fills the nested Session list, ChampionshipCalendar, Circuit and
 * Competition recursively from their JSON objects. Dates and lastUpdated stay raw strings and are
 * never parsed. Gson can leave a non-null property null when its key is absent.
 */
package com.galvimex.perform.motorsports.race

import com.galvimex.perform.motorsports.ranking.ChampionshipCalendar
import com.google.gson.annotations.SerializedName

data class Race(
        @SerializedName("id")
        val id: String,
        @SerializedName("startDate")
        val startDate: String,
        @SerializedName("winningTeam")
        val winningTeam: String,
        @SerializedName("session")
        val session: List<Session>,
        @SerializedName("championshipCalendar")
        val championshipCalendar: ChampionshipCalendar,
        @SerializedName("name")
        val name: String,
        @SerializedName("circuit")
        val circuit: Circuit,
        @SerializedName("lastUpdated")
        val lastUpdated: String,
        @SerializedName("winningPeopleId")
        val winningPeopleId: String,
        @SerializedName("endDate")
        val endDate: String,
        @SerializedName("competition")
        val competition: Competition,
        @SerializedName("winningTeamId")
        val winningTeamId: String,
        @SerializedName("winningPeople")
        val winningPeople: String
) {

    /**
     * A race prints as its name alone, for example inside string templates.
     */
    override fun toString(): String {
        return name
    }
}
