/*
 * Gson picks the constant whose SerializedName matches the feed's text exactly; a text not listed
 * here reads as null.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

/**
 * Match status text of the feed.
 */
enum class MatchStatus {
    @SerializedName("Fixture")
    FIXTURE,

    /**
     * Named LIVE in code, though the feed sends Playing.
     */
    @SerializedName("Playing")
    LIVE,

    @SerializedName("Played")
    PLAYED,

    @SerializedName("Postponed")
    POSTPONED,

    @SerializedName("Suspended")
    SUSPENDED,

    @SerializedName("Cancelled")
    CANCELLED,

    @SerializedName("Awarded")
    AWARDED
}
