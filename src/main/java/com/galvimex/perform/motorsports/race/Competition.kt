/*
 * Gson model of a competition, read key by key; when printed it appears as its name alone.
 */
package com.galvimex.perform.motorsports.race

import com.google.gson.annotations.SerializedName

data class Competition(
        @SerializedName("id")
        val id: String,
        @SerializedName("areaName")
        val areaName: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("lastUpdated")
        val lastUpdated: String,
        @SerializedName("shortName")
        val shortName: String,
        @SerializedName("areaId")
        val areaId: String
) {

    /**
     * Returns name only, so lists of competitions print as plain names.
     */
    override fun toString(): String {
        return name
    }
}
