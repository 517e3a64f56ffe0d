/*
 * Reuses the ViewPager's current adapter when it has the reified type, otherwise creates one. It
 * then applies the data block and attaches the adapter only if it is not already set.
 */
package com.galvimex.coreui.utils.extensions

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

inline fun <reified ADAPTER : PagerAdapter> ViewPager.setData(
    adapterDelegate: () -> ADAPTER,
    dataDelegate: ADAPTER.() -> Unit
) {
    var publicationsAdapter = adapter as? ADAPTER
    if (publicationsAdapter == null) {
        publicationsAdapter = adapterDelegate()
    }
    publicationsAdapter.dataDelegate()
    // Only a newly created adapter is assigned; a reused one stays attached without calling the
    // setter again.
    if (adapter != publicationsAdapter) {
        adapter = publicationsAdapter
    }
}
