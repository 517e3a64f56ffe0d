/*
 * Shows the notifications step of onboarding: a list fed by the parent's shared
 * OnboardingViewModel, the shared next/skip navigation, and a one-time notification permission
 * request. In onViewCreated the view model is fetched and three of its flows are collected while
 * the view is at least STARTED. The first fills the adapter, the second opens a permission dialog,
 * and the third redraws every row. The permission result and every resume are handed back to the
 * view model.
 */
package com.cylario.home.onboarding.details

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylario.home.R
import com.cylario.home.onboarding.flow.OnboardingFragment
import com.cylario.home.onboarding.flow.OnboardingNavigationView
import com.cylario.home.onboarding.flow.OnboardingTab
import com.cylario.home.onboarding.flow.OnboardingViewModel
import com.cylario.settings.notifications.util.showNotificationPermissionDialog
import com.galvimex.components.adapter.recycler.CompositeAdapter
import com.galvimex.coreui.fragments.BaseFragment
import com.galvimex.coreui.utils.extensions.addNavigationBarBottomPadding
import com.galvimex.kotlin.extensions.withArguments
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NotificationsFragment : BaseFragment() {

    /**
     * Kept as a fragment field, so the same adapter and its list are attached to each new
     * RecyclerView built in onViewCreated.
     */
    val adapter = CompositeAdapter(true)

    /**
     * Null until onViewCreated assigns it, so every vm?. call made before then does nothing.
     */
    var vm: OnboardingViewModel? = null
    private var isFirstLaunch = true

    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null

    override fun getLayoutId(): Int = R.layout.onboarding_notifications_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.notificationContent)
            .addNavigationBarBottomPadding()

        view.findViewById<OnboardingNavigationView>(R.id.navigation).apply {
            position = 1
            // Both casts require the parent to be an OnboardingFragment; any other parent, or
            // none, throws here.
            nextListener = (parentFragment as OnboardingFragment).nextListener
            skipListener = (parentFragment as OnboardingFragment).skipListener
        }

        val recycler = view.findViewById<RecyclerView>(R.id.recycler)

        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(context)

        // Scoped to the parent fragment, so any sibling page that asks the same parent gets this
        // same instance and its state.
        vm = ViewModelProviders
            .of(requireParentFragment())
            .get(OnboardingViewModel::class.java)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted from scratch
            // on the next start; launchIn(this) ties each collector to that block.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm?.notificationData
                    ?.onEach { adapter.submitList(it) }
                    ?.launchIn(this)

                vm?.notificationRequestPermissionDialog
                    ?.onEach { _ ->
                        context?.let {
                            // A dialog opens for each emission; choosing its negative action makes
                            // the view model re-check its pending actions.
                            it.showNotificationPermissionDialog(
                                negativeAction = {
                                    vm?.checkPendingActions()
                                },
                            )
                        }
                    }
                    ?.launchIn(this)

                vm?.unsetAll
                    ?.onEach {
                        // Marks every row as changed, with the payload "unset all" handed to the
                        // binding code; with 5 items this covers positions 0 to 4.
                        adapter.notifyItemRangeChanged(
                            0,
                            adapter.itemCount,
                            "unset all"
                        )
                    }
                    ?.launchIn(this)
            }
        }

        // The system's grant or denial is passed to the view model as the starting notification
        // permission state.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            vm?.setInitialNotificationPermissionState(isGranted)
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag belongs to this instance, so the request runs only on its first resume, while a
        // new instance starts with the flag true again.
        if (isFirstLaunch) {
            requestPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            isFirstLaunch = false
        }

        // Runs on every resume, including the first one.
        vm?.checkPendingActions()
    }

    companion object {
        private const val EXTRA_ITEM = "item"

        /**
         * The tab is stored in the arguments under EXTRA_ITEM.
         */
        fun newInstance(item: OnboardingTab) = NotificationsFragment().withArguments {
            putSerializable(EXTRA_ITEM, item)
        }
    }
}
