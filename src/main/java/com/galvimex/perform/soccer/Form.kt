/*
 * A team's recent results, kept as one unparsed lastSix string keyed by contestantId.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

class Form {

    @SerializedName("contestantId")
    val contestantId: String? = null

    @SerializedName("lastSix")
    val lastSix: String? = null
}
