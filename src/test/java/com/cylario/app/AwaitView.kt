package com.cylario.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [find] gives a value, as the app tests wait for screens. */
internal fun <T : Any> await(failure: String = "not shown in time", tries: Int = 300, find: () -> T?): T {
    // 300 tries of 50 ms each give 15 s of looper time and at least 6 s of real sleep before
    // failing.
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Returns from await itself as soon as a value is found.
        find()?.let { return it }
        // The real sleep gives background threads time to deliver work that idling the looper
        // alone would not run.
        Thread.sleep(20)
    }
    error(failure)
}

/** Runs the main looper until a shown view of the activity's window matches. */
internal fun awaitView(activity: Activity, match: (View) -> Boolean): View =
    await("no matching view in ${activity.javaClass.simpleName}") { find(activity.window.decorView, match) }

/** Runs the main looper until the activity starts another, as the app tests follow the launcher and deep links. */
internal fun awaitStarted(activity: Activity): android.content.Intent =
    await("nothing started from ${activity.javaClass.simpleName}") { shadowOf(activity).nextStartedActivity }

/** The first shown view under [view] that matches, or null. */
internal fun find(view: View, match: (View) -> Boolean): View? {
    // A parent is checked before its children, and a hidden view never matches, nor do its
    // descendants.
    if (view.isShown && match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}

/** The view as it draws itself, for tests that check what is seen. */
internal fun drawn(view: View): Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

/** Where the view lies on the screen. */
internal fun View.onScreen(): Rect = IntArray(2).also { getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
