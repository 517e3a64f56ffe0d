/*
 * Builds a cell for one VideoUI using the plain video list layout. mapToCells in VideoUIMapper
 * creates one of these for each video.
 */
package com.cylario.media.video.category.cells

import com.cylario.media.R
import com.cylario.media.video.common.VideoUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class VideoCell(
        data: VideoUI,
        clickListener: (ClickItem<VideoUI>) -> Unit
) : Cell<VideoUI>(
        data.id,
        data,
        R.layout.video_list_item,
        clickListener
)
