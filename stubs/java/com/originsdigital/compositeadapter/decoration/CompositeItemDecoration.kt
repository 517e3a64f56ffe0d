// Stand-in for the Origins Digital "composite adapter" library (com.originsdigital.compositeadapter),
// which no registry serves: written from the calls the trivia screens make.
package com.originsdigital.compositeadapter.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.originsdigital.compositeadapter.adapter.CompositeAdapter
import com.originsdigital.compositeadapter.cell.Cell

/**
 * Added once to a RecyclerView of a [CompositeAdapter]: hands every row to the decoration its cell
 * carries.
 */
open class CompositeItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val cell = cellOf(view, parent)
        if (cell == null) outRect.setEmpty() else cell.decorationOf()?.getItemOffsets(outRect, view, parent, state, cell)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val cell = cellOf(view, parent) ?: continue
            cell.decorationOf()?.onDraw(c, view, parent, state, cell)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val cell = cellOf(view, parent) ?: continue
            cell.decorationOf()?.onDrawOver(c, view, parent, state, cell)
        }
    }

    private fun cellOf(view: View, parent: RecyclerView): Cell<*>? {
        val adapter = parent.adapter as? CompositeAdapter ?: return null
        val position = parent.getChildAdapterPosition(view)
        return if (position in 0 until adapter.itemCount) adapter.getItem(position) else null
    }

    // A cell's decoration is declared for the cell's own type.
    @Suppress("UNCHECKED_CAST")
    private fun Cell<*>.decorationOf() = decoration as ItemDecoration<Cell<*>>?
}
