/*
 * Selects which thumbnail field and image type mapVideo uses to build the URL.
 */
package com.cylario.media.video.common

enum class ThumbnailType {
    HORIZONTAL, VERTICAL, HOME, DOUBLE_NEWS
}
