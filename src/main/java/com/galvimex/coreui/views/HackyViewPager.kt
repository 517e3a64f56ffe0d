package com.galvimex.coreui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that swallows IllegalArgumentException from touch interception, so a bad gesture is
 * dropped instead of crashing.
 */
class HackyViewPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // ViewPager can throw on some multi-touch gestures; ignore the event instead of crashing
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

}
