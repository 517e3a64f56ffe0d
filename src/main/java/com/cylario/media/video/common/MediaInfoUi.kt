/*
 * Common read-only fields for a media item ready to display; VideoUI implements them.
 */
package com.cylario.media.video.common

interface MediaInfoUi {
    val id: String
    val title: String?
    val subtitle: String?
    val date: String?
    val thumbnail: String?
    val isLive: Boolean
    val isPremium: Boolean
}
