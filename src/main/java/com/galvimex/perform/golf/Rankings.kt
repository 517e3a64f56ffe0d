/*
 * Groups the parsed Ranking rows with their lastUpdated string and a Type, filled by Gson.
 */
package com.galvimex.perform.golf

import com.google.gson.annotations.SerializedName

data class Rankings (

    @field:SerializedName("lastUpdated")
    val lastUpdated: String,
    @field:SerializedName("type")
    val type: Type,
    @field:SerializedName("ranking")
    val ranking: List<Ranking>

)
