package com.galvimex.trivia2.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galvimex.trivia2.base.core.logger.log

/**
 * Opens a link outside the trivia screens, in whatever app handles it (usually the browser).
 */
object ExternalLinkOpener {
    fun open(context: Context, url: String?) {
        // A null, empty or whitespace-only link does nothing.
        if (url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Started from a non-activity context the intent needs its own task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With no app to handle the link, the failure is logged and the tap simply has no effect.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            log("ExternalLinkOpener", url, e = e)
        }
    }
}
