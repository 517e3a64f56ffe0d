package com.cylario.data.features.kentico.models.common

import com.google.gson.annotations.SerializedName

/**
 * A rich text element: the html value, the codenames of the items embedded in it and the content
 * items it links to, keyed by item id.
 */
class KenticoContentValueModel(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("modular_content")
    val modularContent: List<String>? = null,
    @SerializedName("links")
    val links: Map<String, KenticoLink>? = null
) {
    /**
     * One entry of links, keyed by item id in the parent map: the linked item's content type and
     * codename.
     */
    class KenticoLink(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("codename")
        val codename: String? = null
    )
}
