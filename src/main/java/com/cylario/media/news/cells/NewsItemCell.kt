/*
 * Wraps a news item as a list cell, passing the item's id, the item, the news row layout and the
 * click listener to Cell.
 */
package com.cylario.media.news.cells

import com.cylario.media.R
import com.cylario.media.news.models.NewsUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class NewsItemCell(
    data: NewsUI,
    clickListener: (ClickItem<NewsUI>) -> Unit
) : Cell<NewsUI>(
    data.id, data, R.layout.news_list_item, clickListener
)
