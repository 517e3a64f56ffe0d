/*
 * Gson-bound element set of one news entry, which the news mapper reads into a single news entity.
 */
package com.cylario.data.features.kentico.models.news

import com.cylario.data.features.kentico.models.common.KenticoContentValueModel
import com.cylario.data.features.kentico.models.common.KenticoSimpleValueModel
import com.cylario.data.features.kentico.models.common.KenticoValuesArrayModel
import com.cylario.data.features.kentico.models.common.KenticoValuesStringArrayModel
import com.google.gson.annotations.SerializedName

internal class Elements {
    /**
     * NewsResponse takes the first codename here, from the first list entry, as the modular
     * content key of the top story.
     */
    @SerializedName("top_article_news") val topArticleNews: KenticoValuesStringArrayModel? = null
    @SerializedName("title") val title: KenticoSimpleValueModel? = null
    @SerializedName("subtitle") val subtitle: KenticoSimpleValueModel? = null
    /**
     * Bound to the "news" key; the mapper uses the name and codename of its first value as the
     * category.
     */
    @SerializedName("news") val category: KenticoValuesArrayModel? = null
    @SerializedName("main_image_vertical") val mainImageVertical: KenticoValuesArrayModel? = null
    @SerializedName("main_image_horizontal") val mainImageHorizontal: KenticoValuesArrayModel? = null
    @SerializedName("publication_date") val publicationDate: KenticoSimpleValueModel? = null
    @SerializedName("content") val content: KenticoContentValueModel? = null
    /**
     * Read from "share_url" and passed on as the entity's url.
     */
    @SerializedName("share_url") val url: KenticoSimpleValueModel? = null
    /**
     * The mapper looks up only the first codename of this list and of the photo gallery list in
     * modular content.
     */
    @SerializedName("video") val video: KenticoValuesStringArrayModel? = null
    @SerializedName("photo_gallery") val photoGallery: KenticoValuesStringArrayModel? = null
    @SerializedName("dailymotion_id") val dailymotionId: KenticoSimpleValueModel? = null
    /**
     * The mapper marks the entry premium whenever this list's first value is non-null, whatever
     * that value holds.
     */
    @SerializedName("premium") val premium: KenticoValuesArrayModel? = null
}
