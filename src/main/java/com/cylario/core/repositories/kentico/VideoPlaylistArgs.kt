/*
 * Bundles video playlist arguments into one Serializable object; each field has a default, so a
 * caller may set only some.
 */
package com.cylario.core.repositories.kentico

import com.cylario.core.analytics.VideoSource
import com.cylario.core.repositories.deepLinks.DeepLinkEntity
import java.io.Serializable

class VideoPlaylistArgs (
    val videos: List<VideoEntity>? = null,
    val position: Int = 0,
    val deepLinkEntity: DeepLinkEntity? = null,
    val source: VideoSource = VideoSource.VIDEOS,
) : Serializable
