/*
 * Holds one lineup player as deserialized by Gson and turns its raw text fields into enum values,
 * an abbreviation and stat numbers. findPosition compares subPosition, or position when
 * subPosition is null, against each Position's textPositions. findPositionSide compares
 * positionSide with each PositionSide's textPositionSide. getStatValue picks the player's first
 * stat of the requested type and hands it to getStatIntValue. No state is kept beyond the
 * deserialized fields, so the helpers can be called in any order.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName
import com.galvimex.perform.soccer.topperfromer.MatchPlayerStat
import com.galvimex.perform.soccer.topperfromer.getStatIntValue

class Player {

    @SerializedName("firstName")
    var firstName: String? = null
    @SerializedName("lastName")
    var lastName: String? = null
    @SerializedName("matchName")
    var matchName: String? = null
    @SerializedName("playerId")
    var playerId: String? = null
    @SerializedName("position")
    var position: String? = null
    @SerializedName("subPosition")
    var subPosition: String? = null
    @SerializedName("positionSide")
    var positionSide: String? = null
    @SerializedName("formationPlace")
    var formationPlace: String? = null
    @SerializedName("shirtNumber")
    var shirtNumber: Int? = null
    @SerializedName("stat")
    val stat: List<MatchPlayerStat>? = null

    /**
     * Joins the first character of each space-separated word of position, so "Attacking
     * Midfielder" gives "AM". A null position gives an empty string.
     */
    val positionNameShort: String
        get() {
            val result = StringBuilder()
            position?.split(" ")?.forEach { word ->
                val firstChar = word.substring(0, 1)
                result.append(firstChar)
            }
            return result.toString()
        }

    fun findPosition(): Position? {
        try {
            // subPosition takes priority: when it is set, only it is compared and position is
            // ignored, even if nothing matches.
            if (subPosition != null) {
                // Returns the first Position in enum declaration order whose textPositions contain
                // the text, so text listed under two positions resolves to the earlier one.
                for (position in Position.values()) {
                    for (subPosition in position.textPositions) {
                        if (subPosition == this.subPosition) {
                            return position
                        }
                    }
                }
            } else {
                for (position in Position.values()) {
                    for (subPosition in position.textPositions) {
                        if (subPosition == this.position) {
                            return position
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Only the first stat whose type equals key is used. If stat is null or nothing matches,
     * getStatIntValue receives null.
     */
    fun getStatValue(key: String?): Int = getStatIntValue(stat?.firstOrNull { it.type == key })

    /**
     * Uses an exact comparison in enum declaration order and returns null when no PositionSide
     * text equals positionSide.
     */
    fun findPositionSide(): PositionSide? {
        try {
            for (positionSide in PositionSide.values()) {
                if (positionSide.textPositionSide == this.positionSide) {
                    return positionSide
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}
