/*
 * Holds one message of a drive; every field, the times included, is a nullable String that Gson
 * fills from its key.
 */
package com.galvimex.perform.amfoot

import com.google.gson.annotations.SerializedName

data class AmFootMessage(
        @SerializedName("id") val id: String?,
        @SerializedName("downDistance") val downDistance: String?,
        @SerializedName("comment") val comment: String?,
        @SerializedName("lastModified") val lastModified: String?,
        @SerializedName("time") val time: String?
)
