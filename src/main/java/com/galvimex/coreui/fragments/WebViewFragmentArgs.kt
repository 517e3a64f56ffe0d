/*
 * Moves the web view screen's one required string argument between navigation bundles, saved-state
 * handles and this typed class, always under the literal key "targetUrl".
 */
package com.galvimex.coreui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the web view screen: the page to open, under the "targetUrl" key.
 */
data class WebViewFragmentArgs(
    val targetUrl: String
) : NavArgs {
    /**
     * Round trip: fromBundle(args.toBundle()) gives an equal instance, since data class equality
     * compares targetUrl alone.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("targetUrl", this.targetUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("targetUrl", this.targetUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val __targetUrl : String?
            if (bundle.containsKey("targetUrl")) {
                __targetUrl = bundle.getString("targetUrl")
                if (__targetUrl == null) {
                    throw IllegalArgumentException("Argument \"targetUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetUrl\" is missing and does not have an android:defaultValue")
            }
            return WebViewFragmentArgs(__targetUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
            val __targetUrl : String?
            if (savedStateHandle.contains("targetUrl")) {
                __targetUrl = savedStateHandle["targetUrl"]
                if (__targetUrl == null) {
                    throw IllegalArgumentException("Argument \"targetUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"targetUrl\" is missing and does not have an android:defaultValue")
            }
            return WebViewFragmentArgs(__targetUrl)
        }
    }
}
