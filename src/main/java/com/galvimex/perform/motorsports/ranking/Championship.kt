/*
 * Championship reference in a motorsport ranking, with nullable id and name.
 */
package com.galvimex.perform.motorsports.ranking

import com.google.gson.annotations.SerializedName

data class Championship(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
)
