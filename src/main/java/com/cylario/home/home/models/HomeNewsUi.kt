/*
 * Pairs a news item with a layout type, handing its entity to HomeUI.
 */
package com.cylario.home.home.models

import com.cylario.media.news.models.NewsUI

data class HomeNewsUi(
    val layoutType: LayoutType,
    val news: NewsUI
) : HomeUI(news.entity) {
    enum class LayoutType {
        SMALL, BIG, WITH_DESCRIPTION
    }
}
