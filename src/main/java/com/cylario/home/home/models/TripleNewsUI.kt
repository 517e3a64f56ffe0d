/*
 * Bundles exactly three news items into one home item backed by a TripleNewsItemEntity.
 */
package com.cylario.home.home.models

import com.cylario.core.repositories.home.TripleNewsItemEntity
import com.cylario.media.news.models.NewsUI

class TripleNewsUI(
    val first: NewsUI,
    val second: NewsUI,
    val third: NewsUI,
    entity: TripleNewsItemEntity
) : HomeUI(entity)
