/*
 * Shows the launch screen, waits for SplashViewModel to signal that startup work is done, then
 * either goes to MainActivity or asks the user to update the app. onCreate parses any deep link,
 * sets up the language and shared preferences, then observes the view model's navigation command.
 * It also registers the view model as a lifecycle observer, so loading follows this activity's
 * start and stop. The single command leads to checkMinVersion, which compares the installed
 * version code with the config's update entity and then shows a dialog or calls openHomeScreen.
 */
package com.cylario.home.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.cylario.core.prefs.PrefUtilsKeeper
import com.cylario.core.prefs.PrefsUtils
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.config.UpdateAppEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.utils.getVersionCode
import com.cylario.home.MainActivity
import com.cylario.home.R
import com.cylario.home.databinding.ActivitySplashBinding
import com.galvimex.coreui.BaseActivity
import com.galvimex.coreui.utils.DeepLinkUtils
import com.galvimex.coreui.utils.extensions.nonNullObserve
import org.koin.android.ext.android.inject

class SplashActivity : BaseActivity() {

    private val configProvider by inject<ConfigProvider>()
    private val prefsUtils by inject<PrefsUtils>()
    private val settingsRepository by inject<SettingsRepository>()

    private lateinit var bindings: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setFlags()
        
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(0, 0),
            navigationBarStyle = SystemBarStyle.light(Int.MAX_VALUE, Int.MAX_VALUE)
        )
        super.onCreate(savedInstanceState)
        // Any URI the activity was launched with is parsed here; with no intent or no data,
        // nothing happens.
        intent?.data?.let(DeepLinkUtils::parseDeepLink)
        
        settingsRepository.setupLanguage()

        (application as PrefUtilsKeeper).prefsUtils = prefsUtils

        val model = ViewModelProviders.of(this).get(SplashViewModel::class.java)
        bindings = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        // Registered before the view model joins the lifecycle below, whose onStart begins the
        // load that later posts the command handled here.
        model.navigateLiveData.nonNullObserve(this) { command ->
            when (command) {
                SplashViewModel.Command.OPEN_HOME_SCREEN -> checkMinVersion(configProvider.config.updateAppEntity)
            }
        }
        lifecycle.addObserver(model)
    }

    override fun onResume() {
        setFlags()
        super.onResume()
    }

    /**
     * Picks one of three outcomes from the update entity; a null entity goes straight home.
     * Example: installed 5 with minVersion 7 shows the mandatory dialog; installed 5 with
     * minVersion 3 and currentVersion 6 shows the optional one; installed 6 with those values goes
     * home. The mandatory check comes first, so it wins when both apply.
     */
    private fun checkMinVersion(app: UpdateAppEntity?) {
        if (app == null) return openHomeScreen()
        val minSupported = app.minVersion
        val current = app.currentVersion
        val version = getVersionCode()
        val builder = AlertDialog.Builder(this)
        when {
            // Mandatory case with no path to the home screen: cancelling, or failing to open the
            // update URL, finishes the activity, while a successful launch only opens the link.
            version < minSupported -> builder.setMessage(R.string.ns_app_update_mandatory)
                .setPositiveButton(R.string.ns_app_update_action) { _, _ ->
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(app.updateUrl)))
                    } catch (ex: Exception) {
                        finish()
                    }
                }
                .setCancelable(true).setOnCancelListener { finish() }
                .show()
            // Optional case: back presses and outside taps can't dismiss the dialog, so a button
            // must be picked; declining, or failing to open the link, continues home.
            version < current -> builder.setMessage(R.string.ns_app_update_available)
                .setPositiveButton(R.string.ns_app_update_action) { _, _ ->
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(app.updateUrl)))
                    } catch (ex: Exception) {
                        openHomeScreen()
                    }
                }
                .setNegativeButton(R.string.ns_app_update_cancel) { _, _ ->
                    openHomeScreen()
                }
                .setCancelable(false)
                .show()
            else -> openHomeScreen()
        }
    }

    /**
     * Finishes the splash after starting MainActivity, so going back from home does not return
     * here.
     */
    private fun openHomeScreen() {
        startActivity(MainActivity.getLaunchIntent(this))
        finish()
    }

    private fun setFlags() {
    }

    companion object {
        fun getLaunchIntent(context: Context) = Intent(context, SplashActivity::class.java)
    }
}
