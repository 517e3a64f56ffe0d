package com.cylario.data.features.kentico.models

import com.cylario.data.features.kentico.models.common.KenticoContentValueModel
import com.cylario.data.features.kentico.models.common.KenticoSimpleValueModel
import com.cylario.data.features.kentico.models.common.KenticoValuesArrayModel
import com.cylario.data.features.kentico.models.common.KenticoValuesStringArrayModel
import com.google.gson.annotations.SerializedName

/**
 * A linked media item (photo gallery, video, html embed or news) from modular_content or a
 * gallery listing: its system block plus the elements those types share.
 */
class MediaElements(
    @SerializedName("system")
    val system: KenticoSystem? = null,
    @SerializedName("elements")
    val elements: Elements? = null
) {
    /**
     * Every element is optional, since each media type fills only its own subset.
     */
    class Elements(
        @SerializedName("title") val title: KenticoSimpleValueModel? = null,
        @SerializedName("subtitle") val subtitle: KenticoSimpleValueModel? = null,
        @SerializedName("main_image_vertical") val mainImageVertical: KenticoValuesArrayModel? = null,
        @SerializedName("main_image_horizontal") val mainImageHorizontal: KenticoValuesArrayModel? = null,
        @SerializedName("main_image_app_home") val mainImageAppHome: KenticoValuesArrayModel? = null,
        @SerializedName("publication_date") val publicationDate: KenticoSimpleValueModel? = null,
        @SerializedName("content") val content: KenticoContentValueModel? = null,
        @SerializedName("news") val category: KenticoValuesArrayModel? = null,
        @SerializedName("photo_gallery") val photoGallery: KenticoValuesArrayModel? = null,
        @SerializedName("photos") val photos: KenticoValuesArrayModel? = null,
        @SerializedName("video") val video: KenticoValuesStringArrayModel? = null,
        @SerializedName("dailymotion_id") val dailymotionId: KenticoSimpleValueModel? = null,
        @SerializedName("html") val html: KenticoSimpleValueModel? = null,
        @SerializedName("share_url") val shareUrl: KenticoSimpleValueModel? = null,
        @SerializedName("tags") val tags: KenticoValuesArrayModel? = null,
        @SerializedName("premium") val premium: KenticoValuesArrayModel? = null,
        @SerializedName("live") val live: KenticoValuesArrayModel? = null
    )
}
