/*
 * Coarse orientation buckets; UNKNOWN marks angles outside both ranges.
 */
package com.cylario.media.video.playlist.util

enum class Orientation {
    PORTRAIT, LANDSCAPE, UNKNOWN
}
