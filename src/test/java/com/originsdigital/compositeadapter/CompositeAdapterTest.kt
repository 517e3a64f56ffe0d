/*
 * Builds a RecyclerView with CompositeAdapter and CompositeItemDecoration, shows lists through
 * show, and checks the rendered texts, decoration offsets, clicks and view holder reuse after a
 * list changes. The item animator is removed, so changes take effect without animation. show waits
 * until the adapter's current list equals the submitted one and then measures and lays out, so the
 * children can be read right after it.
 */
package com.originsdigital.compositeadapter

import android.app.Application
import android.graphics.Rect
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.originsdigital.compositeadapter.adapter.CompositeAdapter
import com.originsdigital.compositeadapter.cell.Cell
import com.originsdigital.compositeadapter.cell.ClickItem
import com.originsdigital.compositeadapter.decoration.CompositeItemDecoration
import com.originsdigital.compositeadapter.decoration.ItemDecoration
import com.originsdigital.compositeadapter.decoration.SpaceItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompositeAdapterTest {

    /**
     * simple_list_item_1 has a TextView as its root view, which is why binding casts itemView
     * directly. The decoration and the click listener are optional for each cell.
     */
    data class TextCell(
        override val uniqueId: String,
        override val data: String,
        override val decoration: ItemDecoration<out Cell<*>>? = null,
        override val onClickListener: ((ClickItem<String>) -> Unit)? = null
    ) : Cell<String> {
        override val layoutId = android.R.layout.simple_list_item_1
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = data
        }
    }

    private val recycler = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = CompositeAdapter()
        addItemDecoration(CompositeItemDecoration())
        itemAnimator = null
    }
    private val adapter get() = recycler.adapter as CompositeAdapter

    /**
     * The loop makes at most 50 rounds of idling and 20 ms sleeps, about one second, and stops as
     * soon as the adapter holds the submitted cells. Layout at 1080 × 1920 then creates the child
     * views.
     */
    private fun show(cells: List<Cell<*>>) {
        adapter.submitList(cells)
        // the list differ works on a background thread and posts its result to the main looper
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (adapter.currentList == cells) break
            Thread.sleep(20)
        }
        recycler.measure(1080, 1920)
        recycler.layout(0, 0, 1080, 1920)
    }

    /**
     * Reads the texts of the laid-out children in screen order.
     */
    private fun texts() = (0 until recycler.childCount).map { (recycler.getChildAt(it) as TextView).text.toString() }

    @Test
    fun cellsAreShownSpacedAndClicked() {
        val clicks = mutableListOf<String>()
        // With left 10, top 20 and vertical 5, the first child's offsets are expected to be left
        // 10, top 20, right 0 and bottom 5.
        val space = SpaceItemDecoration<Cell<*>>(leftSpace = 10, topSpace = 20, verticalSpace = 5)
        show(listOf(
            TextCell("1", "Derby quiz", space) { clicks += it.item },
            TextCell("2", "Legends quiz", space)
        ))

        assertEquals(listOf("Derby quiz", "Legends quiz"), texts())
        val bounds = Rect().also { recycler.layoutManager!!.calculateItemDecorationsForChild(recycler.getChildAt(0), it) }
        assertEquals(Rect(10, 20, 0, 5), bounds)

        // Only the first cell has a listener, so the two clicks record just "Derby quiz".
        recycler.getChildAt(0).performClick()
        recycler.getChildAt(1).performClick()
        assertEquals(listOf("Derby quiz"), clicks)
    }

    @Test
    fun newListIsDiffedByIdAndContent() {
        // The next list drops id 1, keeps id 2 with the same text, and adds id 3.
        show(listOf(TextCell("1", "Derby quiz"), TextCell("2", "Legends quiz")))
        val kept = recycler.getChildViewHolder(recycler.getChildAt(1))

        show(listOf(TextCell("2", "Legends quiz"), TextCell("3", "Cup quiz")))

        assertEquals(listOf("Legends quiz", "Cup quiz"), texts())
        // The holder for id 2 is reused unchanged and now sits at position 0.
        assertSame(kept, recycler.getChildViewHolder(recycler.getChildAt(0)))
    }
}
