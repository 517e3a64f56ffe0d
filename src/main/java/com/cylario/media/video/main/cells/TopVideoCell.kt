/*
 * Binds the main screen's top video. It loads the video's HOME_TOP thumbnail into the image, with
 * a large news placeholder, and passes image taps to an optional listener.
 */
package com.cylario.media.video.main.cells

import android.view.View
import com.cylario.core.repositories.kentico.VideoEntity
import com.cylario.core.utils.ImageType
import com.cylario.core.utils.getImageUrl
import com.cylario.media.R
import com.cylario.media.databinding.MainVideoListItemTopBinding
import com.cylario.media.video.main.models.TopVideo
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.coreui.utils.loadCropImg

class TopVideoCell(val video: TopVideo) :
    MainVideoCell(video, R.layout.main_video_list_item_top) {

    var clickListener: ((VideoEntity) -> Unit)? = null

    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)

        // clickListener is read when the image is tapped, not at bind time, so assigning it after
        // binding still takes effect. While it is null, taps do nothing.
        holder.itemView.findViewById<View>(R.id.image).setOnClickListener {
            clickListener?.invoke(video.video.entity)
        }

        with(holder.bindings as MainVideoListItemTopBinding) {
            image.loadCropImg(
                video.video.thumbnail.getImageUrl(ImageType.HOME_TOP),
                R.drawable.placeholder_news_large
            )
        }
    }
}
