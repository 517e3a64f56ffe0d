/*
 * Builds one gallery list page per category in the adapter's data and tracks which page fragments
 * are live. instantiateItem records each fragment by position in fragmentsMap, and destroyItem
 * removes it.
 */
package com.cylario.media.gallery.flow

import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.media.gallery.list.GalleryListFragment
import com.galvimex.coreui.adapter.BaseFragmentStatePagerAdapter

class GalleryPagerAdapter(
    fm: FragmentManager,
    private val settingsRepository: SettingsRepository
) : BaseFragmentStatePagerAdapter<KenticoCategoryEntity>(fm) {

    /**
     * An entry for a position exists only between instantiateItem and destroyItem for that
     * position, so a lookup for a page that is not live returns null.
     */
    val fragmentsMap = SparseArray<Fragment>()

    override fun getItem(position: Int): Fragment = GalleryListFragment.newInstance(data[position])

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return (super.instantiateItem(container, position) as Fragment).apply {
            fragmentsMap.put(position, this)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The title follows the current language setting and is null when the category has no
        // localized string.
        return data[position].localizedString?.getValue(settingsRepository.currentLanguage)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        fragmentsMap.remove(position)
    }
}
