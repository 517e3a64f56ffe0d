/*
 * Gson-bound top level of a stadium location reply, holding the list of entries.
 */
package com.cylario.data.features.kentico.models.location

import com.google.gson.annotations.SerializedName

internal class StadiumLocationResponse {
    @SerializedName("items") val items: List<StadiumLocationItem>? = null
}
