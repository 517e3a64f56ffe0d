/*
 * Card kinds with their feed codes, each value repeating its JSON code for comparison with raw
 * strings.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

enum class CardType(val value: String) {
    @SerializedName("YC")
    YELLOW("YC"),
    @SerializedName("Y2C")
    SECOND_YELLOW("Y2C"),
    @SerializedName("RC")
    RED("RC")
}
