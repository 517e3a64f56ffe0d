/*
 * A call-to-action home item: an image and a target url, with its layout type and an isSso flag.
 */
package com.cylario.core.repositories.home

data class CtaEntity(
    val imageUrl: String,
    val url: String,
    val layoutType: String,
    val isSso: Boolean
): HomeItemEntity
