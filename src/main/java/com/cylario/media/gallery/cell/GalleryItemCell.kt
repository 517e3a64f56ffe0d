/*
 * Wraps a GalleryUI as a recycler cell keyed by its id, drawn with the gallery_list_item layout
 * and passing clicks to the given listener.
 */
package com.cylario.media.gallery.cell

import com.cylario.media.R
import com.cylario.media.gallery.models.GalleryUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class GalleryItemCell(
    data: GalleryUI,
    clickListener: (ClickItem<GalleryUI>) -> Unit
) : Cell<GalleryUI>(data.id, data, R.layout.gallery_list_item, clickListener)
