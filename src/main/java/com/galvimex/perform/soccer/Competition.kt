/*
 * Gson model of a soccer competition that fills the id and name declared by AbstractCompetition
 * and adds a code, a country and a further id.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName
import com.galvimex.perform.AbstractCompetition

class Competition : AbstractCompetition {

    @SerializedName("id")
    override val id: String? = null

    @SerializedName("name")
    override val name: String? = null

    @SerializedName("competitionCode")
    val competitionCode: String? = null

    @SerializedName("country")
    val country: Country? = null

    @SerializedName("opId")
    val opId: String? = null
}
