/*
 * Gson model for a video entry on the home feed, extending HomeItem; every field is nullable and
 * stays null when its JSON key is absent.
 */
package com.cylario.data.features.home.models

import com.cylario.data.features.kentico.models.common.KenticoValue
import com.google.gson.annotations.SerializedName

class HomeVideoItem : HomeItem() {
    /**
     * Each property has a private setter, so outside code can only read it; Gson fills the backing
     * fields directly by reflection, using the snake_case keys in the annotations.
     */
    @SerializedName("title") var title: String? = null
        private set
    @SerializedName("subtitle") var subtitle: String? = null
        private set
    @SerializedName("main_image_app_home") var mainImageAppHome: List<String>? = null
        private set
    @SerializedName("main_image_vertical") var mainImagesVertical: List<String>? = null
        private set
    @SerializedName("main_image_horizontal") var mainImagesHorizontal: List<String>? = null
        private set
    @SerializedName("publication_date") var publicationDate: String? = null
        private set
    @SerializedName("share_url") var shareUrl: String? = null
        private set
    @SerializedName("live") var live: List<KenticoValue>? = null
        private set
    @SerializedName("premium") var premium: List<KenticoValue>? = null
        private set
    @SerializedName("dailymotion_id") var dailymotionId: String? = null
        private set
}
