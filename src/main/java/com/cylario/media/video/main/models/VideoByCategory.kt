/*
 * Pairs a category with its videos; the model's id is the category's api value.
 */
package com.cylario.media.video.main.models

import com.cylario.core.repositories.kentico.VideoPlaylistArgs
import com.cylario.media.video.common.VideoUI

data class VideoByCategory(
    val category: VideoCategoryUI,
    val videos: List<VideoUI>
) : MainVideoUI(category.api) {

    /**
     * Because these listeners are declared in the body, they are left out of the data class
     * equals, hashCode and copy. Both default to no-ops.
     */
    var categoryClickListener: (VideoCategoryUI) -> Unit = { }
    var videoClickListener: (VideoPlaylistArgs) -> Unit = { }
}
