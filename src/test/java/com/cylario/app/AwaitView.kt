package com.cylario.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until a shown view of the activity's window matches, as the app tests wait for screens. */
internal fun awaitView(activity: Activity, match: (View) -> Boolean): View {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        find(activity.window.decorView, match)?.let { return it }
        Thread.sleep(20)
    }
    error("no matching view in ${activity.javaClass.simpleName}")
}

/** Runs the main looper until the activity starts another, as the app tests follow the launcher and deep links. */
internal fun awaitStarted(activity: Activity): android.content.Intent {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        shadowOf(activity).nextStartedActivity?.let { return it }
        Thread.sleep(20)
    }
    error("nothing started from ${activity.javaClass.simpleName}")
}

private fun find(view: View, match: (View) -> Boolean): View? {
    if (view.isShown && match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}
