/*
 * Holds the element fields of one video item as Gson fills them. Every property starts as null, so
 * a key missing from the JSON leaves it null. KenticoVideoMapper reads these fields, and
 * VideoResponse reads the two top_article fields.
 */
package com.cylario.data.features.kentico.models.video

import com.cylario.data.features.kentico.models.common.KenticoSimpleValueModel
import com.cylario.data.features.kentico.models.common.KenticoValuesArrayModel
import com.cylario.data.features.kentico.models.common.KenticoValuesStringArrayModel
import com.google.gson.annotations.SerializedName

class Elements {
    @SerializedName("dailymotion_id")
    val dailymotionId: KenticoSimpleValueModel? = null

    /**
     * The mapper reads only the first entry of live, premium and videos: live by its codename,
     * premium by its presence, and videos for codename and name.
     */
    @SerializedName("live")
    val live: KenticoValuesArrayModel? = null

    @SerializedName("main_image_horizontal")
    val mainImageHorizontal: KenticoValuesArrayModel? = null

    @SerializedName("main_image_vertical")
    val mainImageVertical: KenticoValuesArrayModel? = null

    @SerializedName("premium")
    val premium: KenticoValuesArrayModel? = null

    @SerializedName("publication_date")
    val publicationDate: KenticoSimpleValueModel? = null

    @SerializedName("share_url")
    val shareUrl: KenticoSimpleValueModel? = null

    @SerializedName("subtitle")
    val subtitle: KenticoSimpleValueModel? = null

    @SerializedName("title")
    val title: KenticoSimpleValueModel? = null

    /**
     * Lists of strings whose first value is used as a key into the response's modular_content map
     * to find the top podcast or top video.
     */
    @SerializedName("top_article_podcast")
    val topArticlePodcast: KenticoValuesStringArrayModel? = null

    @SerializedName("top_article_videos")
    val topArticleVideo: KenticoValuesStringArrayModel? = null

    @SerializedName("videos")
    val videos: KenticoValuesArrayModel? = null
}
