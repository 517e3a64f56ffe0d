package com.galvimex.perform.basketball

import com.google.gson.annotations.SerializedName

data class BasketballMessage(
    @SerializedName("id")
    var id: String,
    @SerializedName("homeScore")
    var homeScore: Int? = null,
    @SerializedName("awayScore")
    var awayScore: Int? = null,
    @SerializedName("contestantId")
    var contestantId: String? = null,
    @SerializedName("comment")
    var comment: String? = null,
    @SerializedName("lastModified")
    var lastModified: String? = null,
    @SerializedName("time")
    var time: String? = null
) : Comparable<BasketballMessage> {

    var period: Int? = null

    /**
     * Read from time on each call, as Gson fills the fields without running a constructor. A time
     * like "12:34" gives min 12 and sec 34; a missing, empty or non-numeric part becomes 0.
     */
    val min: Int
        get() = time?.split(delimiter)?.getOrNull(0)?.toIntOrNull() ?: 0
    val sec: Int
        get() = time?.split(delimiter)?.getOrNull(1)?.toIntOrNull() ?: 0

    override fun compareTo(other: BasketballMessage) = comparator.compare(this, other)

    companion object {
        // Latest message first: descending by minute, then by second
        private val comparator = Comparator<BasketballMessage> { left, right ->
            when {
                // Subtraction sorts descending, so minute 12 comes before minute 3; equal minutes
                // fall back to seconds.
                left.min != right.min -> right.min - left.min
                else -> right.sec - left.sec
            }
        }
        private const val delimiter = ":"
    }
}
