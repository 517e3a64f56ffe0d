/*
 * Hosts the gallery tabs in the shared section layout. createContentView builds the tab layout and
 * pager and keeps the binding until onDestroyView clears it. Each onDataChanged gives the category
 * list to the pager's adapter. The view model drives the rest through LiveData: openTab selects a
 * pager page, and openDialog logs the notification source and shows the photo dialog. The openTab
 * observer and onDataChanged reach the pager through the nullable binding, so they do nothing once
 * the view is gone.
 */
package com.cylario.media.gallery.flow

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.cylario.core.analytics.GallerySource
import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.media.R
import com.cylario.media.databinding.GalleryFragmentBinding
import com.cylario.media.gallery.details.GalleryDialogFragment
import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.coreui.fragments.BaseContentFragment
import com.galvimex.coreui.utils.extensions.addStatusBarTopPadding
import com.galvimex.coreui.utils.extensions.nonNullObserve
import com.galvimex.coreui.views.SimpleContentView
import org.koin.android.ext.android.inject

/**
 * The photo galleries section: one gallery list per configured category, in tabs. A deep-linked
 * gallery opens straight in the photo dialog.
 */
class GalleryFragment : BaseContentFragment<List<KenticoCategoryEntity>>() {

    private val settingsRepository: SettingsRepository by inject()
    private var binding: GalleryFragmentBinding? = null

    override fun getLayoutId() = R.layout.media_section_fragment

    override fun getViewModel(): GalleryViewModel = super.getViewModel() as GalleryViewModel

    override fun createViewModel(): GalleryViewModel =
        ViewModelProviders.of(this).get(GalleryViewModel::class.java)

    override fun createContentView(context: Context): IContentView {
        val binding = GalleryFragmentBinding.inflate(LayoutInflater.from(context))
        binding.viewPager.adapter = GalleryPagerAdapter(childFragmentManager, settingsRepository)
        // Linking after the adapter is set lets the tab layout build its tabs from that adapter
        // and keep the selected tab matched to swipes.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        this.binding = binding
        return SimpleContentView(context, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.toolbar).addStatusBarTopPadding()
        view.findViewById<View>(R.id.burgerIcon).setOnClickListener { viewModel.openDrawer() }
        viewModel.openTab.nonNullObserve(this) { binding?.viewPager?.currentItem = it }
        viewModel.openDialog.nonNullObserve(this) {
            analytics.trackGalleryDetails(GallerySource.NOTIFICATION, it)
            GalleryDialogFragment.newInstance(it, 0)
                .show(childFragmentManager.beginTransaction(), GalleryDialogFragment.TAG)
        }
    }

    /**
     * A null list becomes an empty one so the adapter always gets a list. The update is dropped
     * when there is no binding or the adapter is of another type.
     */
    override fun onDataChanged(data: List<KenticoCategoryEntity>?) {
        (binding?.viewPager?.adapter as? GalleryPagerAdapter)?.data = data.orEmpty()
    }

    override fun onResume() {
        super.onResume()
        setupNavigationBarColors(true)
    }

    override fun onDestroyView() {
        // Dropping the binding before the view is destroyed stops this fragment, which outlives
        // its view, from holding the old views.
        binding = null
        super.onDestroyView()
    }
}
