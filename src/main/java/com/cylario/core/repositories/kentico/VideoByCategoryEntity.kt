/*
 * Pairs one category with the list of videos shown under it.
 */
package com.cylario.core.repositories.kentico

class VideoByCategoryEntity(
    val category : KenticoCategoryEntity,
    val videos: List<VideoEntity>
)
