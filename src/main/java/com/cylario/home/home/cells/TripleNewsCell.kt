/*
 * Shows three news items in one cell whose unique id joins the three item ids. A tap on any of the
 * three views goes to one shared callback with that item's news entity.
 */
package com.cylario.home.home.cells

import android.view.View
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.home.R
import com.cylario.home.databinding.HomeTripleNewsListItemBinding
import com.cylario.home.home.models.TripleNewsUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder

class TripleNewsCell(data: TripleNewsUI) : Cell<TripleNewsUI>(
    data.first.id + data.second.id + data.third.id,
    data,
    R.layout.home_triple_news_list_item
) {

    /**
     * Defaults to doing nothing, so taps are ignored until the owner replaces it.
     */
    var clickListener: (NewsEntity) -> Unit = { }

    /**
     * One listener serves all three views and tells them apart by view id; a view with any other
     * id is ignored.
     */
    private val viewClickListener = View.OnClickListener {
        when (it.id) {
            R.id.first -> clickListener(data.first.entity)
            R.id.second -> clickListener(data.second.entity)
            R.id.third -> clickListener(data.third.entity)
        }
    }

    /**
     * Listeners are attached on every bind, so taps use this cell's data in whatever holder it is
     * bound to.
     */
    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)
        (holder.bindings as HomeTripleNewsListItemBinding).apply {
            first.setOnClickListener(viewClickListener)
            second.setOnClickListener(viewClickListener)
            third.setOnClickListener(viewClickListener)
        }
    }

}
