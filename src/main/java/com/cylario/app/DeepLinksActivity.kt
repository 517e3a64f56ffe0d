package com.cylario.app

import android.app.Activity
import android.os.Bundle
import com.cylario.home.MainActivity
import com.cylario.home.splash.SplashActivity
import com.galvimex.coreui.utils.DeepLinkUtils

/**
 * Entry point of app links and pushes: stores the link's target for the screens, then goes on to
 * the open main screen, or starts the app from the splash when it is not running.
 */
class DeepLinksActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed before the next screen starts, so the stored target is there when that screen
        // reads it; an intent without data stores nothing.
        intent?.data?.let(DeepLinkUtils::parseDeepLink)
        val next = if (DeepLinkUtils.isAppOpened) {
            MainActivity.getLaunchIntent(this)
        } else {
            SplashActivity.getLaunchIntent(this)
        }
        startActivity(next)
        // Finished so that Back does not return to this screen, which has no content.
        finish()
    }
}
