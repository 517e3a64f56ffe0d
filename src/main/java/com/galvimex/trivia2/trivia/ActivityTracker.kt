/*
 * Records live activities so callers can get an activity context, falling back to the Application
 * when none is recorded. The tracker registers for lifecycle callbacks as soon as it is
 * constructed, adds each activity when it is created and removes it when it is destroyed; it
 * ignores all other lifecycle events.
 */
package com.galvimex.trivia2.trivia

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

class ActivityTracker(val app: Application) : Application.ActivityLifecycleCallbacks {

    var activities: LinkedHashSet<Activity> = LinkedHashSet()

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    /**
     * LinkedHashSet keeps insertion order, so the oldest activity still recorded wins.
     */
    fun currentContext(): Context = activities.firstOrNull() ?: app

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) = Unit
}
