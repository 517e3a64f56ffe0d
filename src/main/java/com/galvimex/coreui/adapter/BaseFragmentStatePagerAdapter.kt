package com.galvimex.coreui.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager of one fragment per item of [data]; only the current page is resumed.
 */
abstract class BaseFragmentStatePagerAdapter<T>(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Setting a new list rebuilds the pages.
     */
    var data: List<T> = emptyList()
        set(value) {
            // Notifies even when the same list is set again, so every page is rebuilt.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Zero pages for an empty list.
     */
    override fun getCount(): Int = data.size

    /**
     * Pages are never matched to positions after a change, so a new list shows new fragments.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
