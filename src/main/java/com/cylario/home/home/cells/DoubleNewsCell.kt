/*
 * Defines a recycler cell that shows two news items side by side and sends a tap on either one to
 * a single callback, along with that item's news entity. The cell id combines the ids of both
 * items. Binding attaches one shared listener to both child views, and that listener picks the
 * entity by the id of the view that was tapped.
 */
package com.cylario.home.home.cells

import android.view.View

import androidx.databinding.ViewDataBinding

import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.home.R
import com.cylario.home.databinding.HomeDoubleNewsListItemBinding
import com.cylario.home.home.models.DoubleNewsUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder

class DoubleNewsCell(
    data: DoubleNewsUI
) : Cell<DoubleNewsUI>(
    data.first.id + data.second.id,
    data,
    R.layout.home_double_news_list_item
) {

    /**
     * Defaults to a no-op, so taps are ignored until the owner assigns a callback.
     */
    var clickListener: (NewsEntity) -> Unit = {}

    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)
        with(holder.bindings as HomeDoubleNewsListItemBinding) {
            first.setOnClickListener(viewClickListener)
            second.setOnClickListener(viewClickListener)
        }
    }

    /**
     * This is declared below onBind but set up when the object is built, so it already exists
     * before the first bind.
     */
    private val viewClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.first -> clickListener(data.first.entity)
            R.id.second -> clickListener(data.second.entity)
        }
    }
}
