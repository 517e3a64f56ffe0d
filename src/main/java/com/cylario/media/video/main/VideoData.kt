/*
 * Holds one load result for the screen, an optional featured video and its category video groups.
 */
package com.cylario.media.video.main

import com.cylario.core.repositories.kentico.VideoByCategoryEntity
import com.cylario.core.repositories.kentico.VideoEntity
import com.cylario.core.utils.Optional

class VideoData(val topVideo: Optional<VideoEntity>, val categories: List<VideoByCategoryEntity>)
