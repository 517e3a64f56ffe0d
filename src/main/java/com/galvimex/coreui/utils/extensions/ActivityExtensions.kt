/*
 * Activity extensions that set the status bar colour, switch immersive full-screen mode on or off,
 * and hide the soft keyboard, each working through the activity's window.
 */
package com.galvimex.coreui.utils.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Activity.setStatusbarColor(color: Int) {
    window.statusBarColor = color
}

fun Activity.setImmersiveMode(immersive: Boolean) {
    window.decorView.apply {
        // Entering ORs the four immersive flags into the current visibility. Leaving clears only
        // those four through an inverted mask, so flags set elsewhere survive.
        systemUiVisibility = if (immersive)
            getSystemUiVisibility() or View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
        else
            getSystemUiVisibility() and (View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN).inv()
    }
}

fun Activity.hideKeyboard() {
    // Uses the content view's window token, and nothing happens if that view is absent; flags 0
    // asks for no special hide behaviour.
    findViewById<View?>(android.R.id.content)?.let {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(it.windowToken, 0)
    }
}
