/*
 * Implements WebUtils by opening URLs in a Custom Tab with a black toolbar and falling back to a
 * plain browser intent. The Activity overload launches from the activity, and on any failure it
 * retries through the Context overload. If no Custom Tab handler exists, the Context overload
 * tries openInBrowser. Both openCustomTab overloads ignore an empty URL.
 */
package com.galvimex.coreui.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.cylario.core.utils.WebUtils
import com.galvimex.coreui.R
import com.galvimex.kotlin.extensions.getColorInt

class WebUtilsImpl(private val context: Context) : WebUtils {

    override fun openCustomTab(url: String) {
        if (url.isEmpty()) return
        try {
            val builder = CustomTabsIntent.Builder()

            builder.setToolbarColor(context.getColorInt(R.color.app_black))

            val customTabsIntent = builder.build()
            // Starting an activity from a non-Activity context requires a new task, and the stored
            // context may be the application context.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // Errors from the browser fallback are logged and not rethrown.
            try {
                openInBrowser(url)
            } catch (ignored: java.lang.Exception) {
                Log.e(TAG, "Can't open in browser", ignored)
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "Can't open custom tab", e)
        }
    }

    /**
     * Sets the navigation bar and toolbar colours through the default colour scheme params.
     * Because it catches Throwable, any failure, a missing handler included, falls back to the
     * Context overload.
     */
    override fun openCustomTab(activity: Activity, url: String) {
        if (url.isEmpty()) return
        try {
            val builder = CustomTabsIntent.Builder()

            val params = CustomTabColorSchemeParams.Builder()
                    .setNavigationBarColor(activity.getColorInt(R.color.app_black))
                    .setToolbarColor(activity.getColorInt(R.color.app_black))
                    .build()
            builder.setDefaultColorSchemeParams(params)
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(activity, Uri.parse(url))
        } catch (e: Throwable) {
            openCustomTab(url)
        }
    }

    /**
     * Nothing is caught here, so a URL that no app can handle throws ActivityNotFoundException to
     * the caller.
     */
    override fun openInBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }


    companion object {
        private const val TAG = "WebUtilsImpl"
    }
}
