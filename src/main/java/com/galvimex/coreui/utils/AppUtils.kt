/*
 * Context and activity helpers for dark-mode detection, edge-to-edge system bars and the
 * notification permission check.
 */
package com.galvimex.coreui.utils

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

import com.galvimex.kotlin.extensions.hasPermission

const val NavBarColorDark = 0x7F000000
const val NavBarColorLight = 0x7FFFFFFF

fun Context.isDarkMode(): Boolean {
    // Masking keeps only the night bits of uiMode, so other mode flags do not affect the result.
    return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Enables edge-to-edge mode for the app
 */
fun ComponentActivity.enableAppEdgeToEdge() {
    // The status bar always uses the dark style on a transparent scrim, and the navigation bar
    // uses the light style with NavBarColorLight as both scrims, whatever the system theme.
    enableEdgeToEdge(
        statusBarStyle = SystemBarStyle.dark(
            scrim = Color.TRANSPARENT
        ),
        navigationBarStyle = SystemBarStyle.light(
            NavBarColorLight,
            NavBarColorLight
        )
    )
}

/**
 * Checks POST_NOTIFICATIONS through the shared hasPermission extension.
 */
fun Context.hasNotificationPermission() = hasPermission(Manifest.permission.POST_NOTIFICATIONS)
