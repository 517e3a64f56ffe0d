package com.galvimex.coreui.views.decoration

import com.galvimex.components.adapter.recycler.data.Cell

/**
 * A cell that [StickyHeaderDecoration] keeps pinned at the top of the list while the rows under it
 * scroll by.
 */
open class StickyCell<T>(id: String, data: T, layout: Int) : Cell<T>(id, data, layout)
