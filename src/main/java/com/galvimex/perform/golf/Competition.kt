/*
 * Competition record with area id, area name and last-update text, each of which may be null.
 */
package com.galvimex.perform.golf

import com.google.gson.annotations.SerializedName

data class Competition(
    @SerializedName("areaId")
    val areaId: String?,
    @SerializedName("areaName")
    val areaName: String?,
    @SerializedName("lastUpdated")
    val lastUpdated: String?
)
