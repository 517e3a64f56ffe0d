/*
 * One period read from JSON, with its id and messages; each stays null when its key is absent.
 */
package com.galvimex.perform.basketball

import com.google.gson.annotations.SerializedName

data class BasketballPeriod(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("message")
    var message: List<BasketballMessage>? = null
)
