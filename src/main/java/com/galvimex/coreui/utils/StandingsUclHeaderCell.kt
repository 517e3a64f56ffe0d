/*
 * Recycler cell showing one standings band header, whose text and colour come from
 * StandingsUclHeaderUI and are bound into the standing_ucl_header layout.
 */
package com.galvimex.coreui.utils

import androidx.core.content.ContextCompat
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.coreui.R
import com.galvimex.coreui.databinding.StandingUclHeaderBinding

class StandingsUclHeaderCell(data: StandingsUclHeaderUI) :
        Cell<StandingsUclHeaderUI>(data.textResId.toString(), data, R.layout.standing_ucl_header) {

    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)
        (holder.bindings as StandingUclHeaderBinding).apply {
            text.setText(data.textResId)
            text.setTextColor(ContextCompat.getColor(holder.context, data.colorResId))
        }
    }
}
