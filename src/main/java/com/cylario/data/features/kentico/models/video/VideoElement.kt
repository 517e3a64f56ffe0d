/*
 * Pairs a video item's content elements with its system metadata, which supplies the id, language
 * and type.
 */
package com.cylario.data.features.kentico.models.video

import com.cylario.data.features.kentico.models.KenticoSystem
import com.google.gson.annotations.SerializedName

class VideoElement {
    @SerializedName("elements")
    val elements: Elements? = null

    @SerializedName("system")
    val system: KenticoSystem? = null
}
