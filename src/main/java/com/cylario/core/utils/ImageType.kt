/*
 * Image slots that getImageUrl maps to requested width and height.
 */
package com.cylario.core.utils

enum class ImageType {
    HOME_TOP, HORISONTAL, VERTICAL, GALLERY_BIG, GALLERY_SMALL, PLAYER, PLAYER_BIG, GALLERY_DIALOG
}
