/*
 * Pager adapter with one news list fragment per category. It tracks the fragments that are
 * currently instantiated by position, so callers can reach live pages. Each tab title is the
 * category's string in the current language.
 */
package com.cylario.media.news.flow

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.media.news.list.NewsListFragment
import com.galvimex.coreui.adapter.BaseFragmentStatePagerAdapter

class NewsPagerAdapter(
    fm: FragmentManager,
    private val settingsRepository: SettingsRepository
) : BaseFragmentStatePagerAdapter<KenticoCategoryEntity>(fm) {

    /**
     * Filled in instantiateItem and cleared in destroyItem, so it holds only the pages the pager
     * currently keeps.
     */
    val fragmentsMap = SparseArray<Fragment>()

    override fun getItem(position: Int): Fragment {
        return NewsListFragment.newInstance(data[position], NewsListFragment.TypeNews.FROM_MEDIA)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The fragment that super returns is recorded under its position before it goes back to
        // the pager.
        return (super.instantiateItem(container, position) as Fragment).also {
            fragmentsMap.put(position, it)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        fragmentsMap.remove(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // If localizedString is null, the title is null.
        return data[position].localizedString?.getValue(settingsRepository.currentLanguage)
    }

}
