/*
 * Binds one VideoUI item into a playlist row on top of the base Cell, which is keyed by the item's
 * id and handles clicks. onBind loads a cropped horizontal thumbnail with a placeholder, wires the
 * share button to the item's entity, and shows or hides the premium label and live badge.
 */
package com.cylario.media.video.playlist.cells

import android.view.View
import android.widget.ImageView

import com.cylario.core.utils.ImageType
import com.cylario.core.utils.getImageUrl
import com.cylario.media.R
import com.cylario.media.video.common.VideoUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.coreui.utils.loadCropImg
import com.galvimex.coreui.utils.ShareUtils

class VideoPlaylistCell(
    data: VideoUI,
    layoutId: Int = R.layout.video_playlist_list_item,
    clickListener: (ClickItem<VideoUI>) -> Unit
) : Cell<VideoUI>(data.id, data, layoutId, clickListener) {

    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)

        holder.itemView.findViewById<ImageView>(R.id.image)
            .loadCropImg(
                data.thumbnail.getImageUrl(ImageType.HORISONTAL),
                R.drawable.placeholder_news
            )

        // The share, label and live views may be absent from the layout, and the safe calls then
        // skip them; the image view is required.
        holder.itemView.findViewById<View>(R.id.share)?.setOnClickListener {
            val context = it.context
            ShareUtils.shareVideo(context, data.entity)
        }

        // Visibility is set both ways on every bind, so a recycled row never keeps a badge from
        // its previous item.
        holder.itemView.findViewById<View>(R.id.label)?.visibility =
            if (data.entity.isPremium) View.VISIBLE else View.GONE
        holder.itemView.findViewById<View>(R.id.live)?.visibility =
            if (data.entity.isLive) View.VISIBLE else View.GONE
    }
}
