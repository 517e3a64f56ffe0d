/*
 * Shared content kind for trackShare; GALLERY's label is Photogallery, not Gallery.
 */
package com.cylario.core.analytics

enum class ShareType(val source: String) {
    NEWS("News"),
    VIDEO("Video"),
    GALLERY("Photogallery")
}
