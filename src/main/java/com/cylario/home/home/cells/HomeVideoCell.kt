/*
 * Wraps a video item as a recycler cell on the video layout, keyed by the video's id, though typed
 * to the broader home item type.
 */
package com.cylario.home.home.cells

import com.cylario.home.R
import com.cylario.home.home.models.HomeUI
import com.cylario.home.home.models.HomeVideoUi
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class HomeVideoCell(
    data: HomeVideoUi,
    clickListener: (ClickItem<HomeUI>) -> Unit
) : Cell<HomeUI>(data.videoUI.id, data, R.layout.home_video_list_item, clickListener)
