/*
 * Lists the match outcomes. Gson maps "home", "away" and "draw" through SerializedName, and venue
 * repeats the same text.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

enum class Winner constructor(val venue: String) {
    @SerializedName(value = "home")
    HOME("home"),

    @SerializedName(value = "away")
    AWAY("away"),

    @SerializedName(value = "draw")
    DRAW("draw")
}
