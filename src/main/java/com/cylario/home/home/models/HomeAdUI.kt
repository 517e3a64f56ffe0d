/*
 * Home ad entry with a banner flag; imageUrl reads the entity's image on every access.
 */
package com.cylario.home.home.models

import com.cylario.core.repositories.home.AdItemEntity

data class HomeAdUI(
    val isBanner: Boolean,
    val adItemEntity: AdItemEntity,
) : HomeUI(adItemEntity) {
    val imageUrl: String get() = adItemEntity.image
}
