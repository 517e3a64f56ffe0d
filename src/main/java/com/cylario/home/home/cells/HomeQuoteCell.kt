/*
 * Shows a quote card whose image URL serves as its list identity, so two quotes with the same
 * image count as the same item.
 */
package com.cylario.home.home.cells

import com.cylario.home.R
import com.cylario.home.home.models.HomeQuoteUi
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class HomeQuoteCell(
    data: HomeQuoteUi,
    clickListener: (ClickItem<HomeQuoteUi>) -> Unit,
) :
    Cell<HomeQuoteUi>(data.imageUrl, data, R.layout.home_quote_list_item, clickListener)
