/*
 * Origin of a video detail view for trackVideoDetails, each with a display label.
 */
package com.cylario.core.analytics

enum class VideoSource(val source: String) {
    VIDEOS("Videos"),
    HOME("Home"),
    NOTIFICATION("Notification")
}
