/*
 * Base type for home feed entries. It holds the system block and single sign-on values that its
 * subclasses share, plus the type strings that name each kind of entry.
 */
package com.cylario.data.features.home.models

import com.cylario.data.features.kentico.models.KenticoSystem
import com.cylario.data.features.kentico.models.common.KenticoValue
import com.google.gson.annotations.SerializedName

abstract class HomeItem {
    @SerializedName("system")
    val system: KenticoSystem? = null
    @SerializedName("single_sign_on")
    val singleSignOn: List<KenticoValue>? = null


    /**
     * True only when the first single_sign_on value's codename reads "true", ignoring case. A
     * missing list, an empty list or a null codename gives false.
     */
    val isSingleSignOn: Boolean
        get() = singleSignOn?.firstOrNull()?.codename?.toBoolean() == true


    /**
     * String codes for the kinds of feed entry, such as news or cta. This class does not use them
     * itself.
     */
    companion object {
        const val TYPE_INSTAGRAM = "instagram"
        const val TYPE_TWITTER = "twitter"
        const val TYPE_MATCH = "game_template"
        const val TYPE_NEWS = "news"
        const val TYPE_BIG_BOX = "ad_bigbox"
        const val TYPE_BANNER = "ad_banner"
        const val TYPE_AD_BIG_BOX = "admanager_bigbox"
        const val TYPE_AD_BANNER = "admanager_banner"
        const val TYPE_VIDEOS = "video"
        const val TYPE_STANDINGS = "standings"
        const val TYPE_QUOTE = "quote"
        const val TYPE_MATCHBOX = "matchbox"
        const val TYPE_PHOTO_GALLERY = "photo_gallery"
        const val TYPE_CTA = "cta"
    }
}
