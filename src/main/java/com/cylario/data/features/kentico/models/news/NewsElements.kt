/*
 * Gson-bound news entry that pairs its element set with the system data the mapper reads, such as
 * id, codename, language and type.
 */
package com.cylario.data.features.kentico.models.news

import com.cylario.data.features.kentico.models.KenticoSystem
import com.google.gson.annotations.SerializedName

internal class NewsElements {
    @SerializedName("elements") val elements: Elements? = null
    @SerializedName("system") val system: KenticoSystem? = null
}
