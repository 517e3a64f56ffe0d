package com.galvimex.coreui

import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity base that sets its layout, when given one, and keeps the screen in portrait.
 */
open class BaseActivity(@LayoutRes private val layoutId: Int = 0) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every create, so an override decides the orientation each time the activity is
        // rebuilt.
        requestScreenOrientation()
        // Without a layout id the subclass sets its own content view.
        if (layoutId != 0) {
            setContentView(layoutId)
        }
    }

    /**
     * Restores the screen's own orientation, e.g. after a full-screen video turned it to landscape.
     */
    open fun requestScreenOrientation() {
        // Subclasses override this to allow other orientations; the default locks portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
