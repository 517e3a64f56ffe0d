/*
 * Pairs two news items into one home entry, backed by a single double-news entity.
 */
package com.cylario.home.home.models

import com.cylario.core.repositories.home.DoubleNewsItemEntity
import com.cylario.media.news.models.NewsUI

class DoubleNewsUI(
    val first: NewsUI,
    val second: NewsUI,
    entity: DoubleNewsItemEntity,
) : HomeUI(entity)
