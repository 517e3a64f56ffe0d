/*
 * Wraps one VideoUI as a list cell for the carousel layout. It passes the video's id, the video
 * itself, that layout and the click callback to Cell.
 */
package com.cylario.media.video.category.cells

import com.cylario.media.R
import com.cylario.media.video.common.VideoUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class MainVideoCarouselCell(
        val video: VideoUI,
        itemClickListener: (ClickItem<VideoUI>) -> Unit
) : Cell<VideoUI>(
        video.id,
        video,
        R.layout.video_carousel_list_item,
        itemClickListener
)
