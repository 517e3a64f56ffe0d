/*
 * Top-level reply that pairs team and player top-performer lists, read from JSON keys that differ
 * from the property names.
 */
package com.galvimex.perform.soccer.topperfromer

import com.google.gson.annotations.SerializedName

class TopPerformersResponse {

    @SerializedName("teamTopPerformers")
    var teams: TopTeamsPerformers? = null
        private set

    @SerializedName("playerTopPerformers")
    var players: TopPlayersPerformers? = null
        private set
}
