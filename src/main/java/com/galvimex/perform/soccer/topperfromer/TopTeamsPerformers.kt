/*
 * Team-side top-performer rankings, where each entry reads only its name, so no team values are
 * parsed.
 */
package com.galvimex.perform.soccer.topperfromer

import com.google.gson.annotations.SerializedName

class TopTeamsPerformers {

    @SerializedName("ranking")
    var rankings: List<PerformerRankings>? = null
        private set

    class PerformerRankings {
        @SerializedName("name")
        var name: String? = null
            private set
    }
}
