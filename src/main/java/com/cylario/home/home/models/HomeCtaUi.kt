/*
 * Home call-to-action entry; imageUrl and url are taken from the entity once, at construction.
 */
package com.cylario.home.home.models

import com.cylario.core.repositories.home.CtaEntity

data class HomeCtaUi(
    val cta: CtaEntity
) : HomeUI(cta) {
    val imageUrl = cta.imageUrl
    val url = cta.url
}
