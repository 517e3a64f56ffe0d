/*
 * Ad feed entry with an image list and a link URL.
 */
package com.cylario.data.features.home.models

import com.google.gson.annotations.SerializedName

class HomeAdItem : HomeItem() {
    @SerializedName("image")
    val image: List<String>? = null

    @SerializedName("url")
    val url: String? = null
}
