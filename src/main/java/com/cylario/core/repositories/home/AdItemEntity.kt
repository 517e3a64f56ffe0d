/*
 * An advertising home item: an image that links to a url, with its layout type kept as a raw
 * string.
 */
package com.cylario.core.repositories.home

data class AdItemEntity(val image: String, val url: String, val layoutType: String) :
    HomeItemEntity
