/*
 * Where a photo gallery was opened from, each value carrying a capitalized label.
 */
package com.cylario.core.analytics

enum class GallerySource(val source: String) {
    GALLERY("Photogallery"),
    HOME("Home"),
    NOTIFICATION("Notification")
}
