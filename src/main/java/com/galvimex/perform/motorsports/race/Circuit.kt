/*
 * Gson model of a circuit, with each property filled from the JSON key of the same name.
 */
package com.galvimex.perform.motorsports.race

import com.google.gson.annotations.SerializedName

data class Circuit(
        @SerializedName("id")
        val id: String,
        @SerializedName("areaName")
        val areaName: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("lastUpdated")
        val lastUpdated: String,
        @SerializedName("officialName")
        val officialName: String,
        @SerializedName("areaId")
        val areaId: String
) {

    /**
     * Printing or interpolating a circuit shows only its name, not the whole data-class dump.
     */
    override fun toString(): String {
        return name
    }
}
