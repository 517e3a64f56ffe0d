/*
 * Gson wrapper that holds the match's message periods, read from the JSON key "period".
 */
package com.galvimex.perform.basketball

import com.google.gson.annotations.SerializedName

data class BasketballMessages(
    @SerializedName("period")
    var period: List<BasketballPeriod>? = null
)
