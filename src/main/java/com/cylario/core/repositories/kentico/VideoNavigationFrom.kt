/*
 * Enumerates two constants, VIDEOS and MATCH_CENTER, marking where a video navigation starts.
 */
package com.cylario.core.repositories.kentico

enum class VideoNavigationFrom{
    VIDEOS,
    MATCH_CENTER
}
