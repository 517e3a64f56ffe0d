/*
 * Shows the user's loyalty card: each user update switches between the no-card and card layouts
 * and fills in the number and validity text. The view model is built around the parent fragment's
 * AccountViewModel, so this fragment must be hosted as a child of a fragment. Taps go to the view
 * model or open a dialog. The view binding is only available between createContentView and
 * onDestroyView.
 */
package com.cylario.profile.account.rossonero

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.cylario.core.repositories.profile.models.UserEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.profile.R
import com.cylario.profile.account.AccountViewModel
import com.cylario.profile.databinding.RossoneroFragmentBinding
import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.coreui.fragments.BaseContentFragment
import com.galvimex.coreui.views.SimpleContentView
import org.koin.android.ext.android.inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class RossoneroFragment :
    BaseContentFragment<UserEntity>() {

    private var _contentBinding: RossoneroFragmentBinding? = null
    /**
     * Throws if read outside the window in which the view exists.
     */
    private val contentBinding: RossoneroFragmentBinding
        get() = requireNotNull(_contentBinding)

    private val settingsRepository: SettingsRepository by inject()

    override fun getViewModel(): RossoneroViewModel =
        super.getViewModel() as RossoneroViewModel

    override fun getLayoutId() = R.layout.common_fragment_content

    override fun createViewModel() = ViewModelProviders.of(this,
        object : ViewModelProvider.Factory {
            // requireParentFragment throws when the fragment has no parent, so it cannot be shown
            // directly in an activity.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RossoneroViewModel(
                    ViewModelProviders.of(requireParentFragment()).get(AccountViewModel::class.java)
                ) as T
        }
    ).get(RossoneroViewModel::class.java)

    companion object {
        fun newInstance(): RossoneroFragment = RossoneroFragment()
    }

    /**
     * Visibility follows the passed data, while the number and validity text are read from
     * viewModel.userInfo.
     */
    override fun onDataChanged(data: UserEntity?) {
        contentBinding.noCardScreen.isVisible = data?.cardNumber.isNullOrEmpty()
        contentBinding.cardScreen.isVisible = data?.cardNumber.isNullOrEmpty().not()

        if (!data?.cardNumber.isNullOrEmpty()) {
            contentBinding.cardNumber.text = viewModel.userInfo?.cardNumber ?: ""
        }

        // A missing or non-positive validity counts as inactive. For example, 86400000 is
        // formatted as 02/01/1970.
        if (viewModel.userInfo?.cardValidity ?: 0 > 0) {
            contentBinding.cardValidity.text = requireContext().getString(
                R.string.profile_card_validity,
                getDateFormat().format(Date(viewModel.userInfo?.cardValidity ?: 0))
            )
        } else {
            contentBinding.cardValidity.text = requireContext().getString(R.string.profile_card_inactive)
        }

        // Runs after the validity branch, so an invalid card always shows the inactive text, even
        // when its date is in the future.
        if (data?.cardInvalid == true) {
            contentBinding.cardValidity.text = requireContext().getString(R.string.profile_card_inactive)
        }

        // The button appears only when isCardActive is exactly false. A null value or null data
        // keeps it hidden.
        contentBinding.renewCard.isVisible = data?.isCardActive == false
    }

    override fun createContentView(context: Context) =
        RossoneroFragmentBinding.inflate(
            LayoutInflater.from(context),
            containerView as ViewGroup?,
            false
        ).run {
            // The binding is kept before it is wrapped, so onDataChanged and onViewCreated can
            // reach its views.
            _contentBinding = this
            SimpleContentView(context, root)
        }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not held after it is torn down.
        _contentBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding.buyCard.setOnClickListener { buyCard() }
        contentBinding.linkCard.setOnClickListener { linkCard() }
        contentBinding.renewCard.setOnClickListener { buyCard() }
        // The card is removed only after the user confirms. Cancel simply closes the dialog.
        contentBinding.remove.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.profile_card_remove_text)
                .setPositiveButton(R.string.profile_card_remove_approve) { _, _ -> viewModel.removeCard() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    private fun buyCard() {
        viewModel.buyCard()
    }

    private fun linkCard() {
        AddCardDialogFragment.newInstance(viewModel.userInfo)
            .show(childFragmentManager, "")
    }

    private fun getDateFormat(): SimpleDateFormat =
        SimpleDateFormat("dd/MM/yyyy", Locale(settingsRepository.currentLanguage)).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
}
