/*
 * Home ad entry with a banner flag; tag reads the entity's tag on every access.
 */
package com.cylario.home.home.models

import com.cylario.core.repositories.home.GoogleAdItemEntity

data class HomeGoogleAdUI(
    val isBanner: Boolean,
    val adItemEntity: GoogleAdItemEntity,
) : HomeUI(adItemEntity) {
    val tag: String get() = adItemEntity.tag
}
