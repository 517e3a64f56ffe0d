/*
 * Binds one standings row. The row background comes from the activated flag and the dark-mode
 * check, the indicator strip comes from an optional color resource, and every stat column gets one
 * shared text color.
 */
package com.cylario.squad.rankings.standings.cells

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.cylario.squad.R
import com.cylario.squad.databinding.StandingListItemBinding
import com.cylario.squad.rankings.standings.models.StandingsUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.coreui.utils.isDarkMode

class StandingsCell(data: StandingsUI) : Cell<StandingsUI>(
    data.id,
    data,
    R.layout.standing_list_item
) {
    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)

        val context = holder.context
        // The cast relies on the holder being inflated from standing_list_item, as passed to the
        // superclass; any other binding type throws ClassCastException.
        val binding = holder.bindings as StandingListItemBinding
        binding.background.setBackgroundColor(
            when {
                // Activation takes priority over theme, so an activated row is red in both light
                // and dark mode.
                data.isActivated -> ContextCompat.getColor(holder.context, R.color.app_red)
                context.isDarkMode() -> Color.BLACK
                else -> Color.WHITE
            }
        )
        val uclIndicatorColor = when (val colorRes = data.indicatorColorResId) {
            // A null resource id gives a transparent strip, so getColor is never called without an
            // id.
            null -> Color.TRANSPARENT
            else -> ContextCompat.getColor(context, colorRes)
        }
        val mainColor = when {
            // White text goes on the red or black backgrounds chosen above, and black text only on
            // the white light-mode background.
            data.isActivated || context.isDarkMode() -> Color.WHITE
            else -> Color.BLACK
        }

        with(binding) {
            uclIndicator.setBackgroundColor(uclIndicatorColor)

            // The this qualifier is needed because a bare position would resolve to the onBind Int
            // parameter, not the binding's view.
            this.position.setTextColor(mainColor)
            name.setTextColor(mainColor)
            points.setTextColor(mainColor)
            played.setTextColor(mainColor)
            win.setTextColor(mainColor)
            draw.setTextColor(mainColor)
            lose.setTextColor(mainColor)
            diff.setTextColor(mainColor)
        }
    }
}
