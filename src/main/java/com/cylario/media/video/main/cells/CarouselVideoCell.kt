/*
 * Wraps a VideoByCategory as a list cell with the carousel item layout. On bind it runs the base
 * binding, then hands the model to the carousel view in that layout, which draws the category's
 * row.
 */
package com.cylario.media.video.main.cells

import com.cylario.media.R
import com.cylario.media.databinding.MainVideoListItemCarouselBinding
import com.cylario.media.video.main.models.VideoByCategory
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder

class CarouselVideoCell(
    val video: VideoByCategory
) : MainVideoCell(video, R.layout.main_video_list_item_carousel) {

    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)

        // The cast only holds because this cell always uses main_video_list_item_carousel. With
        // any other layout it would throw ClassCastException.
        with(holder.bindings as MainVideoListItemCarouselBinding) {
            view.videoByCategory = video
        }
    }

    override fun getChangePayload(newItem: Cell<*>): Any? = super.getChangePayload(newItem)
}
