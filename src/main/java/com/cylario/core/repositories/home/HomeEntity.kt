/*
 * Wraps one home item together with the layout it should be shown in. Both values are nullable, so
 * consumers must handle a missing layout or item. LayoutType covers news, match, ad and other
 * blocks.
 */
package com.cylario.core.repositories.home

 class HomeEntity(val layoutType: LayoutType?, val homeItem: HomeItemEntity?) {
    enum class LayoutType {
        TOP_ARTICLE,
        SINGLE_BIG,
        SINGLE_SMALL,
        SINGLE_BIG_SUB,
        BANNER,
        BIG_BOX,
        DOUBLE_SMALL_NEWS,
        TRIPLE_NEWS,
        PRE_MATCH,
        MATCH,
        MATCH_BOX,
        QUOTE,
        CTA,
        PHOTO_GALLERY,
        STANDINGS,
        SOCIAL,
        AD_BANNER,
        AD_BIGBOX
    }

}
