// Stand-in for ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator), which no registry
// serves. A small view that draws one dot per page of the ViewPager it is given and fills the dot
// of the current page.
package com.viewpagerindicator

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

open class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val density = context.resources.displayMetrics.density
    private val radius = 3 * density
    private val gap = 6 * density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    private var viewPager: ViewPager? = null

    /** Measures again when the pager's pages change, as the dots' width follows their count. */
    private val pagesObserver = object : DataSetObserver() {
        override fun onChanged() {
            requestLayout()
            invalidate()
        }
    }

    /** The page whose dot is filled. */
    var currentPage = 0
        private set

    val pageCount: Int
        get() = viewPager?.adapter?.count ?: 0

    fun setViewPager(view: ViewPager) {
        viewPager?.removeOnPageChangeListener(this)
        viewPager = view
        view.addOnPageChangeListener(this)
        // A pager without an adapter is accepted here and simply shows no dots, whereas
        // ViewPagerIndicator throws an IllegalStateException for it.
        view.adapter?.registerDataSetObserver(pagesObserver)
        currentPage = view.currentItem
        invalidate()
    }

    /**
     * Empty here, so the filled dot jumps when a page is selected, whereas ViewPagerIndicator by
     * default slides it along with the scroll.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        val w = if (count == 0) 0f else count * 2 * radius + (count - 1) * gap + 2 * density
        setMeasuredDimension(
            resolveSize((w + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((2 * radius + 2 * density + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        val total = count * 2 * radius + (count - 1).coerceAtLeast(0) * gap
        var x = (width - total) / 2 + radius
        val y = height / 2f
        for (i in 0 until count) {
            canvas.drawCircle(x, y, radius, if (i == currentPage) fill else stroke)
            x += 2 * radius + gap
        }
    }
}
