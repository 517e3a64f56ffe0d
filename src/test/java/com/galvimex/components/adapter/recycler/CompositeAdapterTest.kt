/*
 * Drives CompositeAdapter through a real RecyclerView with hand-made cells whose binding writes
 * the item into a TextView and counts binds. show submits a list, lets the main looper deliver the
 * diff and lays the recycler out, so holders exist for the rows the tests read. The tests check
 * row text, and that only a cell with a listener makes its row clickable and receives the position
 * and item. They also check that a resubmitted unchanged cell is not rebound.
 */
package com.galvimex.components.adapter.recycler

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.BR
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.diffutil.CellItemCallback
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.components.adapter.recycler.holder.ClickItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompositeAdapterTest {

    /** A row binding over a TextView that shows the bound item, as a generated binding would. */
    class TextRowBinding(val text: TextView) : ViewDataBinding(null as Any?, text, 0) {
        /**
         * Counts item binds, so a test can tell a kept row from a rebound one.
         */
        var bindCount = 0
        override fun setVariable(variableId: Int, value: Any?): Boolean {
            // Returning false for any other variable reports it as not set.
            if (variableId != BR.item) return false
            text.text = value.toString()
            bindCount++
            return true
        }
        /**
         * The binding has no generated expressions, so these hooks do nothing.
         */
        override fun executeBindings() {}
        override fun hasPendingBindings() = false
        override fun invalidateAll() {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    }

    /**
     * The holder is built in code by onCreateViewHolder, so no layout is inflated for this cell.
     */
    class TextCell(id: String, data: String, clickListener: ((ClickItem<String>) -> Unit)? = null) :
        Cell<String>(id = id, data = data, layout = 1, clickListener = clickListener) {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
            BindableViewHolder(TextRowBinding(TextView(parent.context)))
    }

    /**
     * A layout manager is needed before the recycler can lay out rows and create holders.
     */
    private val recycler = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
    }
    /**
     * Running the diff's background work on the calling thread keeps submitList in step with the
     * main looper that show idles.
     */
    private val adapter = CompositeAdapter(
        true,
        AsyncDifferConfig.Builder<Cell<*>>(CellItemCallback()).setBackgroundThreadExecutor(Runnable::run).build()
    )

    private fun show(cells: List<Cell<*>>) {
        adapter.submitList(cells)
        shadowOf(Looper.getMainLooper()).idle()
        // Exact 500 by 2000 specs give the rows room to be laid out; a row outside the laid-out
        // area has no holder, and rowText's !! then fails.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 500, 2000)
    }

    private fun rowText(position: Int) = (recycler.findViewHolderForAdapterPosition(position)!!.itemView as TextView).text.toString()

    @Test
    fun cellsAreShownAndClickedThroughTheirOwnListener() {
        recycler.adapter = adapter
        val clicks = mutableListOf<ClickItem<String>>()
        show(listOf(TextCell("a", "Milan"), TextCell("b", "Inter") { clicks += it }))

        assertEquals(listOf("Milan", "Inter"), listOf(rowText(0), rowText(1)))
        val first = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        val second = recycler.findViewHolderForAdapterPosition(1)!!.itemView
        // A cell built without a listener leaves its row not clickable.
        assertFalse(first.isClickable)
        second.performClick()
        assertEquals(1, clicks.size)
        assertEquals("Inter", clicks[0].item)
        // The click carries the cell's data and its adapter position.
        assertEquals(1, clicks[0].position)
    }

    @Test
    fun onlyChangedCellsAreRebound() {
        recycler.adapter = adapter
        show(listOf(TextCell("a", "Milan"), TextCell("b", "Inter")))
        val bindingOf = { position: Int -> (recycler.findViewHolderForAdapterPosition(position) as BindableViewHolder).bindings as TextRowBinding }
        val keptBinds = bindingOf(0).bindCount

        // same id and data: kept; same id, new data: changed; new id: inserted
        show(listOf(TextCell("a", "Milan"), TextCell("b", "Juventus"), TextCell("c", "Roma")))

        assertEquals(listOf("Milan", "Juventus", "Roma"), (0..2).map(::rowText))
        // An unchanged cell keeps its holder without a new bind, so its count stays the same.
        assertEquals(keptBinds, bindingOf(0).bindCount)
        // Items match on id and contents on data, as the kept, changed and inserted cells show.
        assertTrue(adapter.currentList[1].areItemsTheSame(TextCell("b", "Inter")))
        assertFalse(adapter.currentList[1].areContentsTheSame(TextCell("b", "Inter")))
    }
}
