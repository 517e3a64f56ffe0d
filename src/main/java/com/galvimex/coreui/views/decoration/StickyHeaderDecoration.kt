package com.galvimex.coreui.views.decoration

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the [StickyCell] that heads the first visible row over the top of the list; the next
 * sticky cell pushes it up as it arrives. Works with list adapters of cells.
 */
class StickyHeaderDecoration : RecyclerView.ItemDecoration() {

    private var headerHolder: RecyclerView.ViewHolder? = null
    private var headerCell: Any? = null

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // Only list adapters expose currentList, which is needed to find the sticky cells.
        val adapter = parent.adapter as? ListAdapter<*, *> ?: return
        // An empty list draws nothing.
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        // NO_POSITION while the top child is being removed or the data is changing; no header is
        // drawn in that frame.
        if (topPosition == RecyclerView.NO_POSITION) return

        val cells = adapter.currentList
        // Walks up from the first visible row to the nearest sticky cell at or above it; if there
        // is none, nothing is drawn.
        val position = (topPosition downTo 0).firstOrNull { cells.getOrNull(it) is StickyCell<*> } ?: return
        val header = getHeaderView(parent, adapter, position)

        // The next sticky cell in view pushes the pinned one up by the part of it that overlaps.
        var offset = 0f
        // Starts at 1, so the pinned header is never pushed by the row it covers.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (cells.getOrNull(parent.getChildAdapterPosition(child)) is StickyCell<*>) {
                // e.g. a 48 px header with the next sticky row at top 30 gives an offset of -18,
                // and the header slides up 18 px.
                if (child.top < header.height) offset = (child.top - header.height).toFloat()
                break
            }
        }

        canvas.save()
        canvas.translate(0f, offset)
        header.draw(canvas)
        canvas.restore()
    }

    /**
     * The pinned row is bound again only when its cell changes, and laid out to the list's width.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getHeaderView(parent: RecyclerView, adapter: ListAdapter<*, *>, position: Int): View {
        val typedAdapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val viewType = typedAdapter.getItemViewType(position)
        var holder = headerHolder
        // A holder is created only when the view type changes; clearing headerCell forces a bind.
        if (holder == null || holder.itemViewType != viewType) {
            holder = typedAdapter.createViewHolder(parent, viewType)
            headerHolder = holder
            headerCell = null
        }
        val view = holder.itemView
        val cell = adapter.currentList[position]
        // Compared by identity: an equal but new cell object from a new list is bound again.
        if (headerCell !== cell) {
            typedAdapter.bindViewHolder(holder, position)
            headerCell = cell
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            // The height is unconstrained, so the header takes its own height.
            val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
            val childWidth = ViewGroup.getChildMeasureSpec(
                widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
            )
            val childHeight = ViewGroup.getChildMeasureSpec(
                heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.measure(childWidth, childHeight)
            // Laid out at 0,0 because it is drawn straight onto the canvas and is not added as a
            // child of the list.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        return view
    }
}
