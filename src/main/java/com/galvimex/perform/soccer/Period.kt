/*
 * Gson model of one match period as the feed sends it: its id, start and end texts, and its length
 * in minutes and seconds.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

class Period {
    @SerializedName("id")
    val id: Int = 0

    @SerializedName("start")
    val start: String? = null

    @SerializedName("end")
    val end: String? = null

    @SerializedName("lengthMin")
    val lengthMin: Int = 0

    @SerializedName("lengthSec")
    val lengthSec: Int = 0
}
