/*
 * Wraps a gallery as a home entry, passing the gallery's own entity upward.
 */
package com.cylario.home.home.models

import com.cylario.media.gallery.models.GalleryUI

data class HomeGalleryUi(val gallery: GalleryUI) : HomeUI(gallery.entity)
