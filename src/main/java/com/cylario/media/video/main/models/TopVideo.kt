/*
 * Main-screen model for a single top video, taking its id from that video.
 */
package com.cylario.media.video.main.models

import com.cylario.media.video.common.VideoUI

data class TopVideo(val video: VideoUI) : MainVideoUI(video.id)
