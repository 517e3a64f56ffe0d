/*
 * Defines the list row shown when a later page fails to load; binding it connects the retry button
 * to the callback passed in.
 */
package com.galvimex.coreui.pagination.cells

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.coreui.R
import com.galvimex.coreui.databinding.CommonIncludeErrorBinding

class ErrorCell(private val onRetryListener: () -> Unit) : Cell<Unit>(id = "error_cell_id", layout = R.layout.common_include_error, data = Unit) {

    /**
     * The cast requires a holder inflated from the error layout.
     */
    override fun onBind(holder: BindableViewHolder, position: Int) {
        super.onBind(holder, position)
        (holder.bindings as CommonIncludeErrorBinding).retry.setOnClickListener { onRetryListener.invoke() }
    }
}
