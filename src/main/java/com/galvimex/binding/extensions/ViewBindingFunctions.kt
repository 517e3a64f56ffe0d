/*
 * Binding adapters for visibility, rounded corners, and pushing lists into pager and recycler
 * adapters, plus the color lookup used by the text adapters. The list adapters cast the view's
 * current adapter, so a matching adapter must be set before binding runs.
 */
package com.galvimex.binding.extensions

import android.content.Context
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galvimex.bindingextensions.R
import com.galvimex.components.adapter.pager.BaseViewPagerBindingAdapter
import com.galvimex.components.adapter.recycler.BaseBindingAdapter
import com.galvimex.kotlin.extensions.applyRoundCorners
import com.galvimex.kotlin.extensions.dpToPx
import com.galvimex.kotlin.extensions.getColorInt

// Resolves a color resource to its value; the "not specified" placeholder counts as no color.
fun getColorInt(context: Context, colorId: Int?): Int? {
    return if (colorId == null || colorId == R.color.color_not_specified) null else {
        context.getColorInt(colorId)
    }
}

@BindingAdapter("isVisible")
fun bindIsVisible(view: View, isVisible: Boolean?) {
    // Only true shows the view; false and null both give GONE, so it takes no layout space.
    view.visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

@BindingAdapter("isInvisible")
fun bindIsInvisible(view: View, isInvisible: Boolean?) {
    // Null counts as hidden, so only an explicit false makes the view visible.
    view.visibility = if (isInvisible ?: true) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("bindPager")
fun bindPager(viewPager: ViewPager, data: List<Any>) {
    (viewPager.adapter as BaseViewPagerBindingAdapter<Any>).setData(data)
}

@BindingAdapter("bindRecycler")
fun bindRecycler(recycler: RecyclerView, data: List<Any>) {
    (recycler.adapter as BaseBindingAdapter<Any>).submitList(data)
}

@BindingAdapter("bindRoundCorners")
fun bindRoundCorners(view: View, radius: Float) {
    // The bound radius is treated as dp and converted with dpToPx for this view's context before
    // it is applied.
    view.applyRoundCorners(radius.dpToPx(view.context))
}
