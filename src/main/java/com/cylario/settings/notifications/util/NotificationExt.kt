/*
 * Helpers that send the user to the system notification settings for this app. The dialog runs
 * negativeAction on cancel, opens the settings on OK, and is returned already shown.
 */
package com.cylario.settings.notifications.util

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.Settings

import androidx.appcompat.app.AlertDialog

import com.cylario.settings.R

fun Context.showNotificationPermissionDialog(negativeAction: () -> Unit): AlertDialog = AlertDialog.Builder(this)
    .setTitle(R.string.settings_notifications_dialog_title)
    .setMessage(R.string.settings_notifications_dialog_message)
    .setNegativeButton(
        R.string.settings_notifications_dialog_cancel_btn
    ) { dialogInterface, i -> negativeAction()
    }.setPositiveButton(
        R.string.settings_notifications_dialog_ok_btn
    ) { dialogInterface, i ->
        openNotificationSettings()
    } // This will open the settings page for notifications
    .show()

fun Context.openNotificationSettings() {
    // From API 26 (O), the app's own notification page is opened with a package extra. Older
    // releases open the app details page through a package: URI instead.
    val intent = if (SDK_INT >= Build.VERSION_CODES.O) {
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            .addFlags(FLAG_ACTIVITY_NEW_TASK)
    } else {
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + packageName)
        ).addFlags(FLAG_ACTIVITY_NEW_TASK)
    }
    // Both intents carry FLAG_ACTIVITY_NEW_TASK because the receiver may be a non-Activity
    // context, which cannot start an activity without a new task.
    startActivity(intent)
}
