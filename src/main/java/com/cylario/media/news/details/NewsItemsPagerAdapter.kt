/*
 * Builds one NewsItemsFragment per news entry for a state-saving pager.
 */
package com.cylario.media.news.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.media.news.details.item.NewsItemsFragment
import com.galvimex.coreui.adapter.BaseFragmentStatePagerAdapter

class NewsItemsPagerAdapter(fm: FragmentManager) : BaseFragmentStatePagerAdapter<NewsEntity>(fm) {
    /**
     * Each page also gets the following entry, and the last page gets none: with 3 entries,
     * position 2 gets null.
     */
    override fun getItem(position: Int): Fragment = NewsItemsFragment.newInstance(
        data[position], if (position < data.size - 1) data[position + 1] else null
    )
}
