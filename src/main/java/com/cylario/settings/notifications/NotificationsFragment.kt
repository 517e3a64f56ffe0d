/*
 * Shows the notification preferences as a list backed by NotificationsViewModel, which also
 * observes this fragment's lifecycle from onCreate to onDestroy. While the view is at least
 * started, three flows from the view model drive the screen: the list contents, a request to show
 * the permission dialog, and a signal to redraw every row with the UNSET_ALL payload.
 */
package com.cylario.settings.notifications

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cylario.settings.notifications.util.showNotificationPermissionDialog
import com.galvimex.coreui.fragments.BaseRecyclerFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The notification preferences tab: editorial, men's and women's match switches. Without the
 * notification permission, turning a switch on asks the user to allow notifications in the system
 * settings; coming back resolves what was asked (see [NotificationsViewModel]).
 */
class NotificationsFragment : BaseRecyclerFragment() {

    override fun getViewModel(): NotificationsViewModel = super.getViewModel() as NotificationsViewModel

    override fun createViewModel(): NotificationsViewModel =
        ViewModelProvider(this)[NotificationsViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the removal in onDestroy, so the view model receives lifecycle events for
        // the fragment's whole life, not only its view's.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentView.contentRefreshLayout?.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view stops and launched again when it starts,
            // so no list update or dialog reaches a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own launchIn in this scope, so the three collect side by side
                // rather than one after another.
                viewModel.notificationData.onEach { adapter.submitList(it) }.launchIn(this)
                viewModel.notificationRequestPermissionDialog.onEach {
                    requireContext().showNotificationPermissionDialog { viewModel.checkPendingActions() }
                }.launchIn(this)
                viewModel.unsetAll.onEach {
                    // Passing a payload makes RecyclerView hand UNSET_ALL to the adapter's bind of
                    // each row; the range from 0 to itemCount covers every row.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, UNSET_ALL)
                }.launchIn(this)
            }
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    private companion object {
        const val UNSET_ALL = "unset all"
    }
}
