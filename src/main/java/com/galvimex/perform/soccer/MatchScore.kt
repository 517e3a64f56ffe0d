/*
 * Goals of each side; a missing key leaves 0, not null.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

class MatchScore {
    @SerializedName("home")
    val home: Int = 0

    @SerializedName("away")
    val away: Int = 0
}
