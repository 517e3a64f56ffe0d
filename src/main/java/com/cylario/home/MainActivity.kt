/*
 * Hosts the app's navigation host and a floating radio button, driving both from
 * MainActivityViewModel's live data, which picks the start screen, the button's visibility and its
 * playing animation. onCreate sets things up in a fixed order: the animation drawable is loaded
 * before the observer that starts and stops it, and the navigation graph is inflated once but
 * attached only when showOnboarding emits. Messages from the injected UIMessenger appear as
 * snackbars or toasts. A pending deep link on a new intent goes to DrawerMenuViewModel, and back
 * presses go to the visible fragment first.
 */
package com.cylario.home

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.cylario.core.radio.PlayerState
import com.cylario.core.repositories.deepLinks.DeepLinksRepository
import com.cylario.core.utils.ChuckManager
import com.cylario.core.utils.UIMessenger
import com.cylario.home.menu.DrawerMenuViewModel
import com.cylario.home.radio.RadioDialogFragment
import com.cylario.home.utils.ShakeManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.galvimex.coreui.BaseActivity
import com.galvimex.coreui.fragments.BaseFragment
import com.galvimex.coreui.utils.UIMessengerImpl
import com.galvimex.coreui.utils.enableAppEdgeToEdge
import com.galvimex.coreui.utils.extensions.hideKeyboard
import com.galvimex.coreui.utils.extensions.nonNullObserve
import com.galvimex.kotlin.extensions.hasPermission
import com.urbanairship.analytics.CustomEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class MainActivity : BaseActivity(R.layout.activity_main), KoinComponent {

    companion object {
        /**
         * Id of the radio notification channel; registering the same id again does not create a
         * second channel.
         */
        private const val CHANNEL_ID = "AC_MILAN"

        fun getLaunchIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }

    private val messenger: UIMessenger = get()
    private val chuckManager: ChuckManager = get()

    private lateinit var fabAnimation: AnimationDrawable

    private val mainController
        get() = findNavController(R.id.mainController)

    /**
     * Looked up on every access as the nav host's first child fragment; null when the host, its
     * child or the BaseFragment type is missing.
     */
    private val currentFragment: BaseFragment?
        get() {
            val fragment = supportFragmentManager.findFragmentById(R.id.mainController)
            return fragment?.childFragmentManager?.fragments?.firstOrNull() as? BaseFragment
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        val vm = ViewModelProviders.of(this)[MainActivityViewModel::class.java]
        enableAppEdgeToEdge()
        super.onCreate(savedInstanceState)
        fabAnimation = ContextCompat.getDrawable(this, R.drawable.ic_radio_fab) as AnimationDrawable
        subscribeMessages()

        val graph = mainController.navInflater.inflate(R.navigation.main_graph)
        // The channel is created only when notification permission is already granted, so a launch
        // without it registers no channel.
        if (hasPermission(this, Manifest.permission.POST_NOTIFICATIONS)) {
            createRadioNotificationChannel()
        }
        // Each non-null emission sets the graph again, so navigation restarts from the chosen
        // start destination.
        vm.showOnboarding.nonNullObserve(this) { showOnboarding ->
            if (showOnboarding) {
                graph.setStartDestination(R.id.onboardingFragment)
            } else {
                graph.setStartDestination(R.id.mainFragment)
            }
            mainController.graph = graph
        }

        val radioFab = findViewById<FloatingActionButton>(R.id.radioFab)
        radioFab.setOnClickListener {
            showRadioDialog()
        }
        radioFab.setImageDrawable(fabAnimation)
        // Visibility is read from isRadioButtonVisible's current value, not observed on its own,
        // so it changes only when radioButtonState emits; a null value hides the button.
        vm.radioButtonState.observe(this) { state ->
            radioFab.isVisible = vm.isRadioButtonVisible.value ?: false
            if (state == PlayerState.STATE_PLAYING) {
                fabAnimation.start()
            } else {
                fabAnimation.stop()
            }
        }
        vm.showRadioDialog.observe(this) {
            showRadioDialog()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent argument is not read; the link comes from the repository, and a null link
        // leaves navigation unchanged.
        val link = get<DeepLinksRepository>().item
        if (link != null) {
            val vm = ViewModelProviders.of(this)[DrawerMenuViewModel::class.java]
            vm.handleDeepLink(link)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the event is tracked again each time the app returns while
        // notifications stay disabled.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            //if the user disables the notifications in the settings
            val customEvent =
                CustomEvent.newBuilder("user_disabled_push_setting").build()
            customEvent.track()
            Log.d("AirshipListener", "user_disabled_push_setting added");
        }
    }

    private fun createRadioNotificationChannel() {
        // Below API 26 there are no notification channels, so nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            // Register the channel with the system
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Each call creates and shows a new dialog instance under an empty tag.
     */
    private fun showRadioDialog() {
        RadioDialogFragment()
            .show(supportFragmentManager, "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        Log.d("CylaRio", "OnBackPressed called for $currentFragment")
        // Back is consumed only when the fragment returns true; false or a null fragment falls
        // through to the default handling.
        if (currentFragment?.onBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    private fun subscribeMessages() {
        // Assumes the injected messenger is a UIMessengerImpl; any other implementation fails here
        // with a ClassCastException.
        val uiMessengerImpl = messenger as UIMessengerImpl
        val rootView = findViewById<View>(android.R.id.content)
        uiMessengerImpl.snackMessage.nonNullObserve(this) { res ->
            hideKeyboard()
            Snackbar.make(rootView, res, Snackbar.LENGTH_SHORT)
                .show()
        }
        uiMessengerImpl.toastMessage.nonNullObserve(this) { res ->
            Toast.makeText(this, res, Toast.LENGTH_LONG).show()
        }

        // The shake listener is added as a lifecycle observer only when isChuckEnabled is true at
        // creation; otherwise shaking does nothing.
        if (chuckManager.isChuckEnabled()) {
            lifecycle.addObserver(ShakeManager(application) {
                chuckManager.openChuck()
            })
        }
    }
}
