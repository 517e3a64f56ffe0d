/*
 * Describes a match venue; every field, neutral included, is a nullable raw string.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

class Venue {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("longName")
    val longName: String? = null
    @SerializedName("neutral")
    val neutral: String? = null
    @SerializedName("shortName")
    val shortName: String? = null
}
