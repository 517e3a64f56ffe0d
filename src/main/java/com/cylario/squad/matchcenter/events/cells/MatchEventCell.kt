/*
 * Binds one match event row. It sets margins so that home events are inset from the end and away
 * events from the start, and hides the time when the minute is null or empty. If an event is
 * flagged both home and away, it gets both insets; if it is flagged neither, it spans the full
 * width.
 */
package com.cylario.squad.matchcenter.events.cells

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.cylario.squad.R
import com.cylario.squad.databinding.ListItemMatchEventBinding
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder

/**
 * The cell id is the event's matchId, or an empty string when that is null, so events with the
 * same matchId get equal ids.
 */
class MatchEventCell(data: MatchEventUI) :
    Cell<MatchEventUI>(data.event.matchId ?: "", data, R.layout.list_item_match_event) {

    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)

        val paddingStart = if (data.isAway)
            holder.context.resources.
                getDimension(R.dimen.match_event_padding)
        else
            holder.context.resources.getDimension(R.dimen.padding_null)

        val paddingEnd = if (data.isHome)
            holder.context.resources.
                getDimension(R.dimen.match_event_padding)
        else
            holder.context.resources.getDimension(R.dimen.padding_null)

        // A fresh LayoutParams replaces the old one on each bind, so margins left on a recycled
        // holder never carry over.
        val layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // setMargins takes pixels, so the dimensions are truncated with toInt. The vertical 10 is
        // raw pixels.
        layoutParams.setMargins(paddingStart.toInt(), 10, paddingEnd.toInt(), 10)
        (holder.bindings as ListItemMatchEventBinding).container.layoutParams = layoutParams

        (holder.bindings as ListItemMatchEventBinding).time.isVisible =
            !data.event.minute.isNullOrEmpty()
    }
}
