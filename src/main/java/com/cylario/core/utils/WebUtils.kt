/*
 * Contract for opening a URL in a browser or custom tab, optionally from a given Activity.
 */
package com.cylario.core.utils

import android.app.Activity

interface WebUtils {

    fun openInBrowser(url: String)
    fun openCustomTab(url: String)
    fun openCustomTab(activity: Activity, url: String)
}
