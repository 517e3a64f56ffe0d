/*
 * Home list item whose only content is a quote image URL.
 */
package com.cylario.core.repositories.home

data class QuoteEntity(
    val imageUrl: String
) : HomeItemEntity
