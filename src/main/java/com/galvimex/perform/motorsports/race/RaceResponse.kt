/*
 * Response wrapper whose race field holds plain strings, not Race objects.
 */
package com.galvimex.perform.motorsports.race

import com.google.gson.annotations.SerializedName

data class RaceResponse(
        @SerializedName("lastUpdated")
        val lastUpdated: String,
        @SerializedName("race")
        val race: List<String>
)
