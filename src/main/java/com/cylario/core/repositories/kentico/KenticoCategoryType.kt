/*
 * Fixed set of three content kinds: news, video and gallery.
 */
package com.cylario.core.repositories.kentico

enum class KenticoCategoryType {
    NEWS,
    VIDEO,
    GALLERY;
}
