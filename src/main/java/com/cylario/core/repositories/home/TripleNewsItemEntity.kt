/*
 * Home list item holding exactly three non-null news entries, in order.
 */
package com.cylario.core.repositories.home

import com.cylario.core.repositories.kentico.NewsEntity

data class TripleNewsItemEntity(
    val first: NewsEntity,
    val second: NewsEntity,
    val third: NewsEntity
) : HomeItemEntity
