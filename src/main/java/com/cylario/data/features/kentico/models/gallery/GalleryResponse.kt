/*
 * Gson-bound gallery reply that can carry a single media item under "item" and a list under
 * "items".
 */
package com.cylario.data.features.kentico.models.gallery

import com.cylario.data.features.kentico.models.MediaElements
import com.google.gson.annotations.SerializedName

internal class GalleryResponse {
    @SerializedName("item") val item: MediaElements? = null
    @SerializedName("items") val items: List<MediaElements>? = null
}
