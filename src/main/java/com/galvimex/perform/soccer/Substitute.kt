/*
 * Describes one substitution event: the outgoing and incoming player ids and names, the
 * contestant, the period and the clock time. It also carries oc- and op-prefixed contestant and
 * player ids alongside the plain ones. Fields missing from the JSON stay null.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

class Substitute {

    @SerializedName("contestantId")
    val contestantId: String? = null
    @SerializedName("lastUpdated")
    val lastUpdated: String? = null
    @SerializedName("ocContestantId")
    val ocContestantId: String? = null
    @SerializedName("ocPlayerOffId")
    val ocPlayerOffId: String? = null
    @SerializedName("ocPlayerOnId")
    val ocPlayerOnId: String? = null
    @SerializedName("opContestantId")
    val opContestantId: String? = null
    @SerializedName("opPlayerOffId")
    val opPlayerOffId: String? = null
    @SerializedName("opPlayerOnId")
    val opPlayerOnId: String? = null

    @SerializedName("playerOffId")
    val playerOffId: String? = null
    @SerializedName("playerOffName")
    val playerOffName: String? = null
    @SerializedName("playerOnId")
    val playerOnId: String? = null
    @SerializedName("playerOnName")
    val playerOnName: String? = null
    /**
     * The Kotlin default of 0 remains when the key is absent, but an explicit JSON null sets it to
     * null.
     */
    @SerializedName("periodId")
    val periodId: Int? = 0
    /**
     * Both clock values are kept as strings, not numbers.
     */
    @SerializedName("timeMin")
    val timeMin: String? = null
    @SerializedName("timeMinSec")
    val timeMinSec: String? = null
}
