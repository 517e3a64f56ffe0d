/*
 * Concrete cell adapter over any Cell type, with an async differ config built from
 * CellItemCallback by default.
 */
package com.galvimex.components.adapter.recycler

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.diffutil.CellItemCallback

open class CompositeAdapter(
    useCellClickListener: Boolean,
    config: AsyncDifferConfig<Cell<*>> = getDefaultCellAsyncDifferConfig()
) :
    BaseCompositeAdapter<Cell<*>>(useCellClickListener, config) {

    companion object {

        @JvmStatic
        fun <DATA : Cell<*>> getDefaultCellAsyncDifferConfig(callback: DiffUtil.ItemCallback<DATA> = CellItemCallback()): AsyncDifferConfig<DATA> =
            AsyncDifferConfig.Builder<DATA>(callback).build()
    }
}
