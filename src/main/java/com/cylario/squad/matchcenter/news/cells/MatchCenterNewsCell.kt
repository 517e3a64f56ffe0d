/*
 * Wraps a news item as a recycler cell on the news list layout, keyed by its title, or an empty
 * string when null.
 */
package com.cylario.squad.matchcenter.news.cells

import com.cylario.media.R
import com.cylario.media.news.models.NewsUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem

class MatchCenterNewsCell(data: NewsUI, clickListener: (ClickItem<NewsUI>) -> Unit) : Cell<NewsUI>(data.title ?: "", data, R.layout.news_list_item, clickListener)
