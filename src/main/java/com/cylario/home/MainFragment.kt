/*
 * Hosts the main screen: a drawer menu wrapped around a nested navigation host, driven by a drawer
 * view model shared at activity scope. Events from the view model become drawer opens, closes and
 * lock changes, child navigation, trivia launches, custom tabs or outer login navigation. A
 * direction chosen while the drawer is open is kept in menuDirection and only run once the drawer
 * has closed. Back presses try each step in turn: the drawer, then the visible child fragment,
 * then the nested back stack, then home, and finally finishing the activity. Trivia behind the
 * login gate is deferred by a flag until the account observer sees a logged-in user.
 */
package com.cylario.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.cylario.core.LoginParams
import com.cylario.core.OpenWebParams
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.deepLinks.DeepLinksRepository
import com.cylario.core.repositories.drawermenu.DrawerMenuAction
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.LoginSource
import com.cylario.core.utils.WebUtils
import com.cylario.home.databinding.FragmentMainBinding
import com.cylario.home.home.HomeFragment
import com.cylario.home.menu.DrawerMenuViewModel
import com.cylario.home.menu.MenuItemUI
import com.cylario.home.trivia.TriviaActivity
import com.cylario.profile.single.SingleLoginFragmentArgs
import com.galvimex.coreui.databinding.HomePremiumContentDialogBinding
import com.galvimex.coreui.fragments.BaseFragment
import com.galvimex.coreui.navigation.MenuDirection
import com.galvimex.coreui.utils.extensions.nonNullObserve
import com.galvimex.coreui.utils.extensions.safeNavigate
import org.koin.android.ext.android.inject

class MainFragment : BaseFragment() {

    // ViewBinding
    private var _bindings: FragmentMainBinding? = null

    /**
     * Taken from the activity's ViewModelProvider in onAttach, so other fragments of the same
     * activity share it, and it must not be read before attach.
     */
    private lateinit var drawerViewModel: DrawerMenuViewModel

    /**
     * Direction waiting to run. Every navigationDirection event sets it, and navigateTo clears it
     * after running it, so one event causes at most one navigation.
     */
    private var menuDirection: MenuDirection.Internal? = null

    /**
     * Set when trivia was asked for behind the login gate. The account observer clears it and
     * starts trivia once the user is logged in.
     */
    private var pendingOpenTrivia: Boolean = false

    private val webUtils: WebUtils by inject()

    private val navigationHelper by lazy { NavigationHelper(childFragmentManager) }

    private val configProvider: ConfigProvider by inject()

    private val profileRepository: ProfileRepository by inject()

    private val deepLinksRepository: DeepLinksRepository by inject()

    override fun getLayoutId() = R.layout.fragment_main

    /**
     * Resolves the nested host's controller on each read, so it needs a live view binding.
     */
    private val mainController: NavController
        get() = bindings.navHostContainer.findNavController()

    /**
     * Throws when read before onCreateView or after onDestroyView, because _bindings is null
     * there.
     */
    private val bindings get() = requireNotNull(_bindings)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        val viewModelProvider = ViewModelProviders.of(requireActivity())
        drawerViewModel = viewModelProvider.get(DrawerMenuViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _bindings = FragmentMainBinding.inflate(inflater, container, false)
        return bindings.root
    }

    override fun onDestroyView() {
        // Releasing the binding here lets the view hierarchy be collected while the fragment
        // instance lives on.
        _bindings = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDrawerLayout()
        // A pending deep link is handed over once and then cleared, so recreating the view does
        // not handle it again. Before the menu has loaded (only the account
        // header is listed), the drawer view model handles it when the items arrive.
        deepLinksRepository.item
            ?.takeIf { drawerViewModel.menuItems.value.orEmpty().any { it !is MenuItemUI.MenuHeaderItemUi } }
            ?.let {
                drawerViewModel.handleDeepLink(it)
                deepLinksRepository.item = null
            }
        // Bound to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!this@MainFragment.onBackPressed()) {
                        // When this fragment declines the press, the callback disables itself so
                        // the dispatch reaches the next enabled callback or the activity default.
                        // It then re-enables itself for later presses. Without the toggle, the
                        // dispatch would land back in this callback.
                        isEnabled = false
                        activity?.onBackPressedDispatcher?.onBackPressed()
                        isEnabled = true
                    }
                }
            })
    }

    private fun initDrawerLayout() {
        drawerViewModel.menuItems.nonNullObserve(this) {
            bindings.drawerMenuView.items = it
        }

        bindings.drawerMenuView.itemClickListener = drawerViewModel::onMenuItemClick

        // With the drawer open, navigation is postponed. For example, tapping a menu item stores
        // the direction, the drawer closes, and onDrawerClosed runs it. With the drawer closed, it
        // runs at once.
        drawerViewModel.navigationDirection.nonNullObserve(this) {
            menuDirection = it

            if (isDrawerOpened()) {
                bindings.drawer.closeDrawer(GravityCompat.START)
            } else {
                navigateTo(it)
            }
        }

        // Fires on every account change but acts only while a gated trivia request is pending and
        // the user is logged in.
        profileRepository.account.observe(viewLifecycleOwner) {
            if (pendingOpenTrivia && profileRepository.isLoggedIn()) {
                pendingOpenTrivia = false
                startActivity(TriviaActivity.getLaunchIntent(requireContext()))
            }
        }

        drawerViewModel.onTriviaClicked.nonNullObserve(this) {
            // The gate applies only to logged-out users when the config enables it. Otherwise
            // trivia starts immediately.
            if (!profileRepository.isLoggedIn() && configProvider.config.triviaGateEnable) {
                showPremiumContentPopUp("trivia", LoginSource.FAN_ENGAGEMENT)
                pendingOpenTrivia = true
            } else {
                startActivity(TriviaActivity.getLaunchIntent(requireContext()))
            }
        }

        drawerViewModel.drawerMenuAction.nonNullObserve(this) {
            when (it) {
                DrawerMenuAction.OPEN -> bindings.drawer.openDrawer(GravityCompat.START)
                DrawerMenuAction.CLOSE -> bindings.drawer.closeDrawer(GravityCompat.START)
                else -> { }
            }
        }

        drawerViewModel.isDrawerEnabled.observe(viewLifecycleOwner) { enabled ->
            if (enabled) {
                bindings.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            } else {
                // Locked closed, so a swipe cannot open the drawer.
                bindings.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }

        // Called for every close, including ones with no menu selection. In that case
        // menuDirection is null and navigateTo does nothing.
        bindings.drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                navigateTo(menuDirection)
            }
        })

        drawerViewModel.customTabsLiveData.observe(viewLifecycleOwner) {
            webUtils.openCustomTab(requireActivity(), it)
        }

        drawerViewModel.openLoginLiveData.observe(viewLifecycleOwner) {
            // Uses this fragment's own controller, the outer graph, not the nested host. The state
            // is prefixed, so "trivia" is sent as "app_and_pc_trivia".
            findNavController().safeNavigate(
                R.id.action_mainFragment_to_loginWebFragment,
                SingleLoginFragmentArgs(
                    LoginParams(
                        "app_and_pc_${it.state}",
                        it.loginSource,
                        it.isRegistration
                    )
                ).toBundle()
            )
        }
    }

    /**
     * A null direction is ignored. Clearing after navigating stops the drawer listener from
     * repeating the same navigation.
     */
    private fun navigateTo(internalDirection: MenuDirection.Internal?) {
        if (internalDirection != null) {
            navigationHelper.navigateTo(internalDirection)
            menuDirection = null
        }
    }

    /**
     * Login and register differ only in the third OpenWebParams argument. Every button dismisses
     * the dialog.
     */
    private fun showPremiumContentPopUp(state: String, loginSource: LoginSource) {
        val dialog = Dialog(requireContext())
        val popUpBinds = HomePremiumContentDialogBinding.inflate(LayoutInflater.from(context), null, false)

        dialog.setContentView(popUpBinds.root)
        popUpBinds.login.setOnClickListener {
            drawerViewModel.openLogin(
                OpenWebParams(
                    state, loginSource, false
                )
            )
            dialog.dismiss()
        }
        popUpBinds.register.setOnClickListener {
            drawerViewModel.openLogin(
                OpenWebParams(
                    state, loginSource, true
                )
            )
            dialog.dismiss()
        }
        popUpBinds.close.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Returns true when the press was consumed here. Returning false lets the dispatcher callback
     * pass it on.
     */
    override fun onBackPressed(): Boolean {
        if (isDrawerOpened()) {
            closeDrawer()
        } else {
            // try process back by childFragment
            val navHost = childFragmentManager.findFragmentById(R.id.nav_host_container)
            // Only the first fragment in the nested host's manager is asked. If it is not a
            // BaseFragment, the press is declined entirely.
            val childFragment = navHost?.childFragmentManager?.fragments?.firstOrNull()
            if (childFragment is BaseFragment) {
                if (childFragment.onBackPressed()) return true
            } else {
                // cannot process left by childFragment and dont handle here also
                return false
            }

            val navBackStackCount = childFragmentManager
                .findFragmentById(R.id.nav_host_container)
                ?.childFragmentManager?.backStackEntryCount ?: 0

            // With nested entries, navigate up. On any other screen with an empty stack, return to
            // home. On home itself, close the activity.
            if (navBackStackCount > 0) {
                mainController.navigateUp()
            } else if (childFragment !is HomeFragment) {
                drawerViewModel.openHome()
            } else {
                activity?.finish()
            }
        }
        return true
    }

    /**
     * Any Error thrown while querying the drawer is reported as the drawer being closed.
     */
    private fun isDrawerOpened() = try {
        bindings.drawer.isDrawerOpen(GravityCompat.START)
    } catch (e: Error) {
        false
    }

    private fun closeDrawer() {
        bindings.drawer.closeDrawer(GravityCompat.START)
    }

}
