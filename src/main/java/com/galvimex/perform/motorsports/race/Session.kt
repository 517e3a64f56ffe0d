/*
 * Carries one session record that Gson fills from same-named JSON keys, with its dates kept as raw
 * strings.
 */
package com.galvimex.perform.motorsports.race

import com.google.gson.annotations.SerializedName

data class Session(
    @SerializedName("id") val id: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("status") val status: String,
    @SerializedName("name") val name: String,
    @SerializedName("lastUpdated") val lastUpdated: String,
    @SerializedName("endDate") val endDate: String
) {
    /**
     * Prints just the name and drops every other field.
     */
    override fun toString(): String {
        return name
    }
}
