/*
 * Binds an editorial notifications row. Four child switches each pass user toggles, with their own
 * entity, to the shared listener. A bold master switch takes its state from `all` and copies any
 * new state onto all four children.
 */
package com.cylario.settings.notifications.cell

import android.widget.Checkable

import androidx.core.content.res.ResourcesCompat

import com.cylario.core.repositories.settings.NotificationEntity
import com.cylario.settings.R
import com.cylario.settings.databinding.NotificationEditorialItemBinding
import com.cylario.settings.notifications.EditorialNotificationUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder

class EditorialNotificationCell(
    val item: EditorialNotificationUI,
    private val listener: (view: Checkable, entity: NotificationEntity?, isChecked: Boolean) -> Unit
) : Cell<EditorialNotificationUI>(
    id = item.id,
    data = item,
    layout = R.layout.notification_editorial_item
) {
    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)
        // The cast holds only while the Cell layout stays notification_editorial_item, since the
        // holder's bindings come from that layout.
        with(holder.bindings as NotificationEditorialItemBinding) {
            // setListener removes the old callback before applying data.news, so rebinding a
            // reused row does not report the previous row's entity. A null entity shows as off.
            switchNews.setListener(data.news, listener)
            switchNews.typeface = ResourcesCompat.getFont(holder.context, R.font.milan_regular)
            switchVideos.setListener(data.videos, listener)
            switchVideos.typeface = ResourcesCompat.getFont(holder.context, R.font.milan_regular)
            switchGallery.setListener(data.gallery, listener)
            switchGallery.typeface = ResourcesCompat.getFont(holder.context, R.font.milan_regular)
            switchClub.setListener(data.club, listener)
            switchClub.typeface = ResourcesCompat.getFont(holder.context, R.font.milan_regular)

            // A master toggle sets each child's isChecked, which fires that child's listener only
            // if its state changes. For example, master on with news already on reports only
            // videos, gallery and club.
            main.setEditorialListener(data.all, switchNews, switchVideos, switchGallery, switchClub)
            main.typeface = ResourcesCompat.getFont(holder.context, R.font.milan_bold)
        }
    }
}
