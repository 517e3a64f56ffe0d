/*
 * Models a standings reply as a competition plus stages, where each stage holds divisions and each
 * division holds ranked Standing rows. getStandings relies on getDivisions. getDivisions looks
 * only at the first stage and keeps the divisions whose type matches. getStandings then returns
 * the ranking of the first kept division. A missing stage list, a missing division list or no
 * match makes the result null.
 */
package com.galvimex.perform.soccer.standing

import com.google.gson.annotations.SerializedName
import com.galvimex.perform.soccer.Competition

class StandingResponse {

    @SerializedName("competition")
    var competition: Competition? = null
        private set

    @SerializedName("stage")
    var stage: List<Stage>? = null
        private set

    /**
     * Example: if the first stage has divisions typed A, B, A, asking for A returns the ranking of
     * the first A division. An empty or null list from getDivisions gives null.
     */
    fun getStandings(type: String?): List<Standing>? {
        val division = getDivisions(type)
        return if (division.isNullOrEmpty()) {
            null
        } else {
            division[0].ranking
        }
    }

    // only the first stage is considered
    fun getDivisions(type: String?): List<Division>? {
        // The index is reached only after the list is known to be non-empty, so an empty stage
        // list yields null rather than an exception.
        val stage = if(stage.isNullOrEmpty()) null else stage!![0]
        return if (stage == null) {
            null
        } else {
            // A null type matches only divisions whose type is also null, and no match gives an
            // empty list, not null.
            stage.division?.filter { division -> division.type == type }
        }
    }

    class Stage {
        @SerializedName("id")
        var id: String? = null
            private set

        @SerializedName("name")
        var name: String? = null
            private set

        @SerializedName("division")
        var division: List<Division>? = null
            private set

        @SerializedName("startDate")
        var startDate: String? = null
            private set

        @SerializedName("endDate")
        var endDate: String? = null
            private set

        @SerializedName("formatId")
        var formatId: String? = null
            private set

        @SerializedName("horizontal")
        val horizontal = 0

        @SerializedName("vertical")
        val vertical = 0
    }

    class Division {
        @SerializedName("groupId")
        var groupId: String? = null
            private set
        @SerializedName("groupName")
        var groupName: String? = null
            private set
        @SerializedName("ranking")
        var ranking: List<Standing>? = null
            private set
        @SerializedName("type")
        var type: String? = null
            private set

        /**
         * Two divisions are equal when both type and groupName match, so groupId and ranking play
         * no part.
         */
        override fun equals(other: Any?): Boolean = if(this === other) {
            true
        } else if(other is Division) {
            type == other.type && groupName == other.groupName
        } else {
            false
        }
    }

}
