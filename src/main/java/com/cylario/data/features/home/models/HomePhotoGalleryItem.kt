/*
 * Photo gallery entry in the home feed. It has the same date, image, title, subtitle, share and
 * premium fields as a news entry, plus live values, a link URL and the photo list.
 */
package com.cylario.data.features.home.models

import com.cylario.data.features.kentico.models.common.KenticoValue
import com.google.gson.annotations.SerializedName

class HomePhotoGalleryItem : HomeItem() {

    @SerializedName("publication_date")
    val publicationDate: String? = null

    @SerializedName("main_image_vertical")
    val mainImagesVertical: List<String>? = null

    @SerializedName("main_image_app_home")
    val mainImageAppHome: List<String>? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("subtitle")
    val subtitle: String? = null

    @SerializedName("share_url")
    val shareUrl: String? = null

    @SerializedName("premium")
    val premium: List<KenticoValue>? = null

    @SerializedName("live")
    val live: List<KenticoValue>? = null

    @SerializedName("url")
    val url: String? = null

    /**
     * Photos are plain strings in feed order. An absent key leaves null, not an empty list.
     */
    @SerializedName("photos")
    val photos: List<String>? = null
}
