/*
 * Binds the standings header cell. Its background and every label are colored by the dark-mode
 * check alone; no field of the header data affects the colors here.
 */
package com.cylario.squad.rankings.standings.cells

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.cylario.squad.R
import com.cylario.squad.databinding.StandingHeaderListItemBinding
import com.cylario.squad.rankings.standings.models.StandingHeaderUI
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.coreui.utils.isDarkMode
import com.galvimex.coreui.views.decoration.StickyCell

class StandingsHeaderCell(data: StandingHeaderUI) : StickyCell<StandingHeaderUI>(
    data.id,
    data,
    R.layout.standing_header_list_item
) {
    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)

        // Inside with(holder.context) and apply, isDarkMode() is called on the context and
        // this@with names it for getColor, while bare view names resolve to the binding.
        with(holder.context) {
            (holder.bindings as StandingHeaderListItemBinding).apply {
                // Dark mode uses blackTwo and light mode whiteTwo, both read from color resources
                // rather than the fixed Color constants used for the text.
                background.setBackgroundColor(
                    ContextCompat.getColor(
                        this@with,
                        when {
                            isDarkMode() -> R.color.blackTwo
                            else -> R.color.whiteTwo
                        }
                    )
                )

                // Each label evaluates isDarkMode() again, and all of them resolve to the same
                // white-on-dark or black-on-light color.
                competitionName.setTextColor(if (isDarkMode()) Color.WHITE else Color.BLACK)
                positions.setTextColor(if (isDarkMode()) Color.WHITE else Color.BLACK)

                // The round label and the generic column labels text1 through text6 follow the
                // same rule as the names above.
                round.setTextColor(if (isDarkMode()) Color.WHITE else Color.BLACK)
                text1.setTextColor(if (isDarkMode()) Color.WHITE else Color.BLACK)
                text2.setTextColor(if (isDarkMode()) Color.WHITE else Color.BLACK)
                text3.setTextColor(if (isDarkMode()) Color.WHITE else Color.BLACK)
                text4.setTextColor(if (isDarkMode()) Color.WHITE else Color.BLACK)
                text5.setTextColor(if (isDarkMode()) Color.WHITE else Color.BLACK)
                text6.setTextColor(if (isDarkMode()) Color.WHITE else Color.BLACK)
            }
        }
    }
}
