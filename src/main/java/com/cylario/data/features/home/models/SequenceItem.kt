/*
 * Gson model for one entry of a home layout sequence: a layout type string plus its content, with
 * the known layout strings kept as constants.
 */
package com.cylario.data.features.home.models

import com.google.gson.annotations.SerializedName

class SequenceItem {

    /**
     * Stored as the raw string from JSON, so a value not among the constants below is kept
     * unchanged rather than rejected.
     */
    @SerializedName("layout_type") var layoutType: String? = null
        private set
    @SerializedName("content") var homeContent: HomeContent? = null
        private set

    companion object {
        /**
         * The value is "small", which differs from "uno_small" and "duo_small", so matching must
         * use the exact string.
         */
        const val LAYOUT_TYPE_PHOTO_GALLERY = "small"
        const val LAYOUT_TYPE_MATCH_BOX = "matchbox"
        const val LAYOUT_TYPE_SINGLE_BIG_SUB = "uno_big_sub"
        const val LAYOUT_TYPE_AD_BANNER = "admanager_banner"      // Banner ad from AdManager
        const val LAYOUT_TYPE_AD_BIGBOX = "admanager_bigbox"      // BigBox ad from AdManager
        const val LAYOUT_TYPE_SINGLE_SMALL = "uno_small"
        const val LAYOUT_TYPE_SINGLE_BIG = "uno_big"
        const val LAYOUT_TYPE_IMAGE = "image"
        const val LAYOUT_TYPE_TEXT = "text"
        const val LAYOUT_TYPE_BANNER = "banner"
        const val LAYOUT_TYPE_BIGBOX = "bigbox"
        const val LAYOUT_TYPE_QUOTE = "quote"
        const val LAYOUT_TYPE_DOUBLE_SMALL = "duo_small"          // 2 small news side by side
        const val LAYOUT_TYPE_TRIPLE = "trio"
        const val LAYOUT_TYPE_CTA = "cta"
    }

}
