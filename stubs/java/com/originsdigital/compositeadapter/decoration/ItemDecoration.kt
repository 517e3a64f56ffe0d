// Stand-in for the Origins Digital "composite adapter" library (com.originsdigital.compositeadapter),
// which no registry serves: written from the calls the trivia screens make.
package com.originsdigital.compositeadapter.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.originsdigital.compositeadapter.cell.Cell

/**
 * A decoration a cell carries for its own row; [CompositeItemDecoration] calls it with the cell.
 * Every step does nothing unless overridden.
 */
abstract class ItemDecoration<T : Cell<*>> {
    open fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State, item: T) {}
    open fun onDraw(canvas: Canvas, view: View, parent: RecyclerView, state: RecyclerView.State, item: T) {}
    open fun onDrawOver(canvas: Canvas, view: View, parent: RecyclerView, state: RecyclerView.State, item: T) {}
}
