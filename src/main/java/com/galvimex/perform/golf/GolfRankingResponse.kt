/*
 * Response wrapper holding one Rankings value, read from the rankings key.
 */
package com.galvimex.perform.golf

import com.google.gson.annotations.SerializedName

data class GolfRankingResponse(
    @SerializedName("rankings")
    val rankings: Rankings
)
