/*
 * Shows the account profile as a recycler list and turns events from its view model into dialogs
 * and web page navigation. The view model is built by a factory that hands it the AccountViewModel
 * held by the parent fragment, so both work on that parent's state. In onViewCreated the list is
 * styled first, then each event is observed with the view's lifecycle. Picker and confirmation
 * dialogs send the user's choice back to the view model, and profile or delete clicks open a web
 * page through the nearest ProfileNavFragment ancestor. Opening a page sets a flag that makes the
 * next onViewCreated reload the data.
 */
package com.cylario.profile.account.profile

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cylario.core.prefs.PrefsUtils
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.profile.ProfileNavFragment
import com.cylario.profile.R
import com.cylario.profile.account.AccountViewModel
import com.galvimex.components.adapter.recycler.decoration.SpaceItemDecoration
import com.galvimex.coreui.fragments.BaseRecyclerFragment
import com.galvimex.coreui.utils.extensions.toPx
import com.galvimex.kotlin.extensions.getColorInt
import org.koin.android.ext.android.inject
import java.util.Calendar

class ProfileFragment : BaseRecyclerFragment() {

    // Set when a web profile page is opened, so the data is reloaded once the view is created again
    private var needToReload = false

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    private val profileRepository: ProfileRepository by inject()
    private val prefsUtils: PrefsUtils by inject()

    override fun getViewModel(): ProfileViewModel {
        return super.getViewModel() as ProfileViewModel
    }

    override fun createViewModel(): ProfileViewModel {
        // The factory ignores modelClass and always builds a ProfileViewModel. The provider keeps
        // the instance for this fragment, so create runs only when none exists yet;
        // requireParentFragment throws if this fragment has no parent.
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val parentViewModel = ViewModelProviders.of(
                        requireParentFragment()
                ).get(AccountViewModel::class.java)
                return ProfileViewModel(parentViewModel) as T
            }
        }).get(ProfileViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        contentView.setBackgroundColor(context.getColorInt(R.color.whiteTwo))
        val spacing = 10.toPx()
        (contentView.contentRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Pull-to-refresh is turned off; the safe call skips this when the layout has no refresh
        // view.
        contentView.contentRefreshLayout?.isEnabled = false
        contentView.contentRecyclerView.addItemDecoration(
                SpaceItemDecoration(
                        top = spacing,
                        bottom = spacing,
                        horizontal = spacing
                )
        )
        // currentValue is epoch milliseconds, split into year, month and day to preset the picker.
        // Calendar.MONTH is zero-based (January is 0), and the picker's callback also reports a
        // zero-based month, so onDateSelect receives that same convention.
        viewModel.showBirthDateDialog.observe(viewLifecycleOwner, Observer { currentValue ->
            val c = Calendar.getInstance()
            c.timeInMillis = currentValue
            val year: Int = c.get(Calendar.YEAR)
            val month: Int = c.get(Calendar.MONTH)
            val day: Int = c.get(Calendar.DAY_OF_MONTH)
            val dialog = DatePickerDialog(requireContext(), { datePicker, i, i1, i2 ->
                viewModel.onDateSelect(i, i1, i2)
            }, year, month, day)
            // Capping the picker at the current time keeps a birth date from being set in the
            // future.
            dialog.datePicker.maxDate = System.currentTimeMillis()
            dialog.show()
        })
        // Labels are listed in genderList order, so the tapped index maps back to the matching
        // gender value.
        viewModel.showGenderDialog.observe(viewLifecycleOwner, Observer { genderList ->
            AlertDialog.Builder(requireContext())
                    .setItems(genderList.map { viewModel.getGenderLabel(it) }.toTypedArray()) { _, index ->
                        viewModel.onGenderSelect(genderList[index])
                    }
                    .show()
        })
        // Only the positive button calls back into the view model; cancel just dismisses the
        // dialog.
        viewModel.resetPasswordDialog.observe(viewLifecycleOwner, Observer {
            AlertDialog.Builder(requireContext())
                    .setMessage(R.string.profile_reset_password_question)
                    .setPositiveButton(R.string.profile_reset_password_reset) { _, _ ->
                        viewModel.onResetSelect()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
        })
        viewModel.errorMessageDialog.observe(viewLifecycleOwner, Observer { message ->
            AlertDialog.Builder(requireContext())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
        })
        viewModel.profileClick.observe(viewLifecycleOwner, Observer {
            // Any language other than "en" falls back to "it". For example, "en" gives the
            // website_profile_url string with "en_US" appended.
            val lang = if (prefsUtils.language == "en") "en_US" else "it"
            val url = getString(R.string.website_profile_url) + lang
            // If no ProfileNavFragment ancestor exists, the safe call skips navigation, but
            // needToReload is still set.
            findProfileNavFragment()?.openProfileUrl(profileRepository.buildWebProfileUrl(url))
            needToReload = true
        })
        viewModel.deleteProfileClick.observe(viewLifecycleOwner, Observer {
            val lang = if (prefsUtils.language == "en") "en_US" else "it"
            val url = getString(R.string.website_profile_url) + lang
            findProfileNavFragment()?.openDeleteProfileUrl(profileRepository.buildDeleteProfileUrl(url))
            needToReload = true
        })
        // The flag is kept on the fragment rather than the view, so it survives the view being
        // recreated. Clearing it after one reload stops later view creations from reloading again.
        if (needToReload) {
            viewModel.reloadData()
            needToReload = false
        }
    }

    /**
     * Walks up the parent chain and returns the closest ProfileNavFragment, or null once the top
     * is reached.
     */
    private fun findProfileNavFragment(): ProfileNavFragment? {
        var parent = parentFragment
        while (parent != null) {
            if (parent is ProfileNavFragment) {
                return parent
            }
            parent = parent.parentFragment
        }
        return null
    }
}
