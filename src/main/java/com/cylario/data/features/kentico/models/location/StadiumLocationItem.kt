/*
 * Gson-bound wrapper for one location entry, holding its element set.
 */
package com.cylario.data.features.kentico.models.location

import com.google.gson.annotations.SerializedName

internal class StadiumLocationItem {
    @SerializedName("elements") val elements: StadiumLocationElement? = null
}
