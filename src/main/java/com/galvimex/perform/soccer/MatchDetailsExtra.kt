/*
 * Extra match facts: attendance as an unparsed string and the list of officials, each null when
 * not sent.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

class MatchDetailsExtra {

    @SerializedName("attendance")
    val attendance: String? = null

    @SerializedName("matchOfficial")
    val matchOfficial: List<MatchOfficial>? = null
}
