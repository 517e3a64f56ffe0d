/*
 * Wraps a VideoUI as a recycler Cell keyed by the video's id, bound to the match center video row
 * layout, forwarding clicks to the listener.
 */
package com.cylario.squad.matchcenter.video.cells

import com.cylario.media.video.common.VideoUI
import com.cylario.squad.R
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class MatchCenterVideoCell(data: VideoUI, clickListener: (ClickItem<VideoUI>) -> Unit) :
    Cell<VideoUI>(data.id, data, R.layout.match_center_video_list_item, clickListener)
