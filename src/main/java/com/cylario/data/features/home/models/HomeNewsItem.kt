/*
 * News entry in the home feed. It carries a raw publication date string, three image lists for the
 * vertical, app-home and horizontal layouts, a title, a subtitle, a share link and premium values.
 */
package com.cylario.data.features.home.models

import com.cylario.data.features.kentico.models.common.KenticoValue
import com.google.gson.annotations.SerializedName

class HomeNewsItem : HomeItem() {

    @SerializedName("publication_date")
    val publicationDate: String? = null

    @SerializedName("main_image_vertical")
    val mainImagesVertical: List<String>? = null

    @SerializedName("main_image_app_home")
    val mainImageAppHome: List<String>? = null

    @SerializedName("main_image_horizontal")
    val mainImagesHorizontal: List<String>? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("subtitle")
    val subtitle: String? = null

    @SerializedName("share_url")
    val shareUrl: String? = null

    /**
     * Premium comes as a list of KenticoValue, not a boolean.
     */
    @SerializedName("premium")
    val premium: List<KenticoValue>? = null

}
