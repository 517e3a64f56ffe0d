/*
 * Makes ViewPager page vertically by combining two things. A page transformer cancels the
 * horizontal slide and stacks the pages vertically, and touch events have their x and y swapped
 * before the base class handles them.
 */
package com.galvimex.coreui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

class VerticalViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    init {
        setPageTransformer(true, VerticalPageTransformer())
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    private class VerticalPageTransformer : ViewPager.PageTransformer {

        override fun transformPage(view: View, position: Float) {
            when {
                position < -1 -> {
                    view.alpha = 0f
                }

                // For positions from -1 to 1, translationX cancels the pager's horizontal offset
                // and translationY moves the page one height per unit; for example, position 0.5
                // on a 1000px-high page moves it down 500px.
                position <= 1 -> {
                    view.alpha = 1f
                    view.translationX = view.width * -position
                    view.translationY = position * view.height
                }

                else -> {
                    view.alpha = 0f
                }
            }
        }
    }

    // Maps vertical swipes onto the horizontal axis the base ViewPager handles
    private fun swapXY(ev: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()
        // Scales y into the width range and x into the height range, editing the event in place;
        // on a 1080x1920 view, a touch at y=960 becomes x=540.
        ev.setLocation(ev.y / height * width, ev.x / width * height)
        return ev
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = super.onTouchEvent(swapXY(ev))

    /**
     * Never intercepting lets children receive touches first, so swipes reach onTouchEvent only
     * when no child consumes them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false
}
