package com.galvimex.perform.golf

import com.google.gson.annotations.SerializedName

/**
 * The rounds of a tournament; the feed sends an empty array instead of an object when there are
 * none (see RoundsDeserializer).
 */
data class Rounds(
    @field:SerializedName("round")
    val round: List<Round>?
) {
    /**
     * Number and status are null, not zero or empty, when the feed leaves them out.
     */
    data class Round(
        @field:SerializedName("number")
        val number: Int?,
        @field:SerializedName("status")
        val status: String?
    )
}
