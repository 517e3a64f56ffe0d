/*
 * Defines a recycler cell for a call-to-action item using the CTA layout. The image URL serves as
 * the cell id, so items with equal URLs share one id.
 */
package com.cylario.home.home.cells

import com.cylario.home.R
import com.cylario.home.home.models.HomeCtaUi
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class HomeCtaCell(
    data: HomeCtaUi,
    clickListener: (ClickItem<HomeCtaUi>) -> Unit
) : Cell<HomeCtaUi>(
    id = data.imageUrl,
    data = data,
    layout = R.layout.home_cta_list_item,
    clickListener = clickListener
)
