/*
 * Shows a news item in the standard layout. The news id is its list identity, and taps go to the
 * given click listener.
 */
package com.cylario.home.home.cells

import com.cylario.home.R
import com.cylario.home.home.models.HomeNewsUi
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class HomeNewsCell(
    data: HomeNewsUi,
    clickListener: (ClickItem<HomeNewsUi>) -> Unit,
) :
    Cell<HomeNewsUi>(data.news.id, data, R.layout.home_news_list_item, clickListener)
