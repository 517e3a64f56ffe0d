/*
 * Describes one team statistic, with its type and its total and fh/sh values kept as raw strings.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

class TeamStat {

    @SerializedName("fh")
    var fh: String? = null
    @SerializedName("sh")
    var sh: String? = null
    @SerializedName("value")
    var value: String? = null
    @SerializedName("type")
    var type: String? = null

    /**
     * For example, "54.3" gives 54.3f, while a null value or "n/a" gives null.
     */
    val valueAsFloat: Float?
        get() = value?.toFloatOrNull()

    /**
     * Maps the type text back to the first TeamStatType with an equal textType, or returns null.
     */
    fun findType(): TeamStatType? {
        try {
            for (teamStatType in TeamStatType.values()) {
                if (teamStatType.textType == type) {
                    return teamStatType
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
