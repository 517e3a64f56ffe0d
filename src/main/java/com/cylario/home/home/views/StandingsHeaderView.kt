/*
 * Wraps the standings header list item as a standalone view, so a header row can be placed outside
 * a list. `bindings` is public so that a parent can style the inflated root directly.
 */
package com.cylario.home.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.cylario.squad.R
import com.cylario.squad.databinding.StandingHeaderListItemBinding
import com.cylario.squad.rankings.standings.models.StandingHeaderUI

class StandingsHeaderView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    val bindings = DataBindingUtil.inflate<StandingHeaderListItemBinding>(LayoutInflater.from(context),
            R.layout.standing_header_list_item, this, true)

    /**
     * Each assignment pushes the item into the binding and flushes it immediately, so the header
     * updates without waiting for the next frame; null clears the bound item.
     */
    var item: StandingHeaderUI? = null
        set(value) {
            field = value
            bindings.item = value
            bindings.executePendingBindings()
        }
}
