/*
 * Builds one data-binding page per item of the list given to setData, inflating the layout chosen
 * for each position and binding the item into it. Each page's root view is also the object
 * ViewPager tracks, and every data change recreates all pages.
 */
package com.galvimex.components.adapter.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.galvimex.components.adapter.BR
import com.galvimex.components.adapter.recycler.holder.BindableViewHolder
import com.galvimex.components.adapter.recycler.holder.ClickItem

/**
 * ViewPager adapter whose pages are data-binding layouts with the page's item as `item`.
 */
abstract class BaseViewPagerBindingAdapter<T> : PagerAdapter() {

    var data: List<T> = emptyList()
        private set
    private var itemClickListener: (ClickItem<T>) -> Unit = {}

    /**
     * When true, tapping a page calls the listener given to [setItemClickListener].
     */
    open val hasInnerClickListener: Boolean = false

    abstract fun getLayoutId(position: Int): Int

    fun setData(data: List<T>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = data[position]

    fun setItemClickListener(listener: (ClickItem<T>) -> Unit) {
        itemClickListener = listener
    }

    override fun getCount(): Int = data.size

    /**
     * POSITION_NONE makes ViewPager drop and rebuild every page after notifyDataSetChanged, so new
     * data always shows.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, because addView below attaches it; requireNotNull throws
        // when the layout yields no binding.
        val bindings: ViewDataBinding = requireNotNull(
            DataBindingUtil.inflate(LayoutInflater.from(container.context), getLayoutId(position), container, false)
        )
        bindItem(bindings, position)
        if (hasInnerClickListener) {
            bindings.root.setOnClickListener { view ->
                itemClickListener(ClickItem(view.context, BindableViewHolder(bindings), position, getItem(position)))
            }
        }
        container.addView(bindings.root)
        return bindings.root
    }

    open fun bindItem(bindings: ViewDataBinding, position: Int) {
        bindings.setVariable(BR.item, getItem(position))
        // Applies the bindings at once, so the page is filled before it is added.
        bindings.executePendingBindings()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the root view returned by instantiateItem.
        container.removeView(`object` as View)
    }
}
