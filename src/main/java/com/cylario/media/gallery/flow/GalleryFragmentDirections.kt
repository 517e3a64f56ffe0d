/*
 * Supplies the navigation action that moves from the gallery screen to the web login screen, with
 * no arguments.
 */
package com.cylario.media.gallery.flow

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cylario.navigation.R

class GalleryFragmentDirections private constructor() {
    companion object {
        fun actionGalleryFragmentToLoginWebFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_galleryFragment_to_loginWebFragment)
    }
}
