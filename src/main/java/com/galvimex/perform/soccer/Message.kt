/*
 * Gson reads each commentary line into these fields; a key absent from the JSON keeps its default,
 * so a missing period or minute reads as 0.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

/**
 * One commentary line of the match timeline.
 */
class Message {
    @SerializedName("id")
    val id: String = ""

    @SerializedName("comment")
    val comment: String? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("period")
    val period_2: Int = 0

    @SerializedName("minute")
    val minute_2: Int = 0

    /**
     * Nullable, unlike period and minute, so a missing second differs from second 0.
     */
    @SerializedName("second")
    val second_2: Int? = null

    @SerializedName("playerRef1")
    val playerRef1: String? = null

    @SerializedName("playerRef2")
    val playerRef2: String? = null
}
