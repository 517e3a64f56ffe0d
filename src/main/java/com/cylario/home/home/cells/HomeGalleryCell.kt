/*
 * Defines a recycler cell for a gallery item using the gallery layout. It is identified by the
 * gallery's id, and it sends clicks typed as HomeGalleryUi to the given listener.
 */
package com.cylario.home.home.cells

import com.cylario.home.R
import com.cylario.home.home.models.HomeGalleryUi
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class HomeGalleryCell(
    data: HomeGalleryUi,
    clickListener: (ClickItem<HomeGalleryUi>) -> Unit
) : Cell<HomeGalleryUi>(
    id = data.gallery.id,
    data = data,
    layout = R.layout.home_gallery_list_item,
    clickListener = clickListener
)
