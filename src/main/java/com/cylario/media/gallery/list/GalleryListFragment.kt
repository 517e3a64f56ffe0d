/*
 * Shows a paged list of media galleries for one category and opens a tapped gallery in a dialog.
 * If the gallery is premium and no account is signed in, a login or register popup appears
 * instead. The category reaches the view model through the fragment arguments and a custom
 * factory. The last tapped gallery is kept in a field, so that when the view model reports a
 * successful login that same gallery opens. The popup buttons call the view model's openLogin, and
 * its openLoginLiveData drives the navigation to the login screen.
 */
package com.cylario.media.gallery.list

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.cylario.core.LoginParams
import com.cylario.core.OpenWebParams
import com.cylario.core.analytics.GallerySource
import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import com.cylario.core.repositories.kentico.MediaEntity
import com.cylario.core.repositories.profile.models.LoginSource
import com.cylario.media.R
import com.cylario.media.gallery.details.GalleryDialogFragment
import com.cylario.profile.single.SingleLoginFragmentArgs
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.components.views2.content.IRecyclerContentView
import com.galvimex.coreui.databinding.HomePremiumContentDialogBinding
import com.galvimex.coreui.fragments.BaseRecyclerFragment
import com.galvimex.coreui.utils.extensions.listenScroll
import com.galvimex.coreui.utils.extensions.nonNullObserve
import com.galvimex.coreui.utils.extensions.safeNavigate
import com.galvimex.coreui.utils.extensions.toPx

class GalleryListFragment : BaseRecyclerFragment() {

    override fun getViewModel(): GalleryListViewModel =
        super.getViewModel() as GalleryListViewModel

    companion object {

        const val EXTRA_CATEGORY = "EXTRA_CATEGORY"

        /**
         * Build the fragment through this method, because createViewModel reads the category back
         * from EXTRA_CATEGORY and throws if the arguments are missing.
         */
        fun newInstance(category: KenticoCategoryEntity): GalleryListFragment {
            val fragment = GalleryListFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(EXTRA_CATEGORY, category)
            }

            return fragment
        }
    }

    // region States (methods that relate to the UI and state of the screen)
    override fun createViewModel(): GalleryListViewModel {
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            // The factory builds a GalleryListViewModel from the serialized category. With no
            // arguments it throws IllegalArgumentException instead of creating a model without a
            // category.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                arguments
                    ?.let { bundle ->
                        val context = bundle.getSerializable(EXTRA_CATEGORY) as KenticoCategoryEntity
                        return GalleryListViewModel(context) as T
                    }
                    ?: throw IllegalArgumentException("Required value was null.")
            }
        }).get(GalleryListViewModel::class.java)
    }
    // endregion

    override fun initRecycler(contentView: IRecyclerContentView) {
        super.initRecycler(contentView)

        // The view model's loadNextPage is tied to scroll events, so further pages load as the
        // user scrolls down the list.
        contentView.contentRecyclerView.listenScroll(viewModel::loadNextPage, 5)

        // Each item gets 10 dp of space on every side, converted to pixels for the current screen
        // density.
        contentView.contentRecyclerView.addItemDecoration(SpaceItemDecoration(
            start = 10.toPx(),
            end = 10.toPx(),
            top = 10.toPx(),
            bottom = 10.toPx()
        ))
    }

    /**
     * The state is the gallery id. Login and register both pass the same state and source and
     * differ only in the registration flag. Every button dismisses the dialog.
     */
    private fun showPremiumContentPopUp(state: String) {
        val dialog = Dialog(requireContext())
        val layout = HomePremiumContentDialogBinding.inflate(LayoutInflater.from(context), null, false)
        dialog.setContentView(layout.root)

        layout.login.setOnClickListener {
            viewModel.openLogin(OpenWebParams(state, LoginSource.EXCLUSIVE_EDITORIAL_CONTENT, false))
            dialog.dismiss()
        }

        layout.register.setOnClickListener {
            viewModel.openLogin(OpenWebParams(state, LoginSource.EXCLUSIVE_EDITORIAL_CONTENT, true))
            dialog.dismiss()
        }

        layout.close.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    // region Subscriptions
    private var photos: MediaEntity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tapped entity is stored before branching, so a later loginSucceeded event can open
        // the gallery that triggered the popup.
        viewModel.onClicked.observe(viewLifecycleOwner) { gallery ->
            photos = gallery.entity

            // A popup is needed only when both conditions hold: the gallery is premium and the
            // profile repository has no account value. Otherwise the gallery opens at once.
            if (gallery.entity.isPremium && viewModel.profileRepository.account.value == null) {
                showPremiumContentPopUp(gallery.id)
            } else {
                photos?.let { openGallery(it) }
            }
        }
        // Only a true value opens anything, and nothing happens if no gallery has been tapped yet.
        viewModel.loginSucceeded.nonNullObserve(this) {
            if (it) photos?.let { photo -> openGallery(photo) }
        }

        // The popup's state gets the prefix "app_and_pc_" and is sent with its source and
        // registration flag as LoginParams to the login destination.
        viewModel.openLoginLiveData.observe(
            viewLifecycleOwner,
            Observer { popup ->
                findNavController().safeNavigate(
                    R.id.action_galleryFragment_to_loginWebFragment,
                    SingleLoginFragmentArgs(
                        LoginParams("app_and_pc_" + popup.state, popup.loginSource, popup.isRegistration)
                    ).toBundle()
                )
            }
        )
    }
    // endregion

    private fun openGallery(gallery: MediaEntity) {
        // The gallery is tracked as opened from the gallery source, then shown from index 0 in the
        // child fragment manager.
        analytics.trackGalleryDetails(GallerySource.GALLERY, gallery)
        GalleryDialogFragment
            .newInstance(gallery, 0)
            .show(childFragmentManager.beginTransaction(), GalleryDialogFragment.TAG)
    }

    /**
     * The remembered gallery is cleared so a login result cannot open it after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        photos = null
        super.onDestroy()
    }
}
