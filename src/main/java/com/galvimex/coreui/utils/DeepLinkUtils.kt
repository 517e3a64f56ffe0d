package com.galvimex.coreui.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.cylario.core.repositories.deepLinks.DeepLinkEntity
import com.cylario.core.repositories.deepLinks.DeepLinkType
import com.cylario.core.repositories.deepLinks.DeepLinksRepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * App links have the form `cylario://<type>/<id>?language=<code>`, the type being a [DeepLinkType]
 * name in any case. Match links keep the whole link as their id (`cylario://match/<competition>/
 * <season>/<match>?tab=...`, read by the calendar), web links carry the page in `url`.
 */
object DeepLinkUtils : KoinComponent {

    private const val SCHEME = "cylario"
    private const val PARAM_LANGUAGE = "language"
    private const val PARAM_URL = "url"

    private var application: Application? = null
    private var entryActivities: List<String> = emptyList()
    /**
     * Holds class names, not instances: two live activities of one class give two entries, and
     * each destroy removes one.
     */
    private val openedScreens = mutableListOf<String>()

    /**
     * [entryActivities] are the simple names of the activities a link enters through; every other
     * activity alive means the app's screens are already open.
     */
    fun init(application: Application, entryActivities: List<String>) {
        this.application = application
        this.entryActivities = entryActivities
        // Only activities created after init are tracked.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Entry activities are not counted, so a link that only opened them leaves
                // isAppOpened false.
                activity.javaClass.simpleName.takeUnless { it in entryActivities }?.let { openedScreens.add(it) }
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Removing a name that was never added, such as an entry activity's, changes
                // nothing.
                openedScreens.remove(activity.javaClass.simpleName)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * True while an activity other than the entry ones is alive, i.e. the app is already showing
     * its screens and a link can go straight to them.
     */
    val isAppOpened: Boolean
        get() = openedScreens.isNotEmpty()

    /**
     * Stores the link's target in the [DeepLinksRepository] for the screens to pick up; links of
     * another scheme or of an unknown type are ignored and give null.
     */
    fun parseDeepLink(uri: Uri): DeepLinkEntity? {
        // A link with no scheme compares unequal, so it gives null.
        if (!SCHEME.equals(uri.scheme, ignoreCase = true)) return null
        // The host is matched to enum names ignoring case, e.g. host "match" or "MATCH" gives
        // DeepLinkType.MATCH.
        val type = DeepLinkType.values().firstOrNull { it.name.equals(uri.host, ignoreCase = true) } ?: return null
        // Other types use the first path segment, e.g. path /42/extra gives 42; a link with no
        // path gives an empty id.
        val id = when (type) {
            // The whole link, query included, so the calendar gets the path segments and the tab.
            DeepLinkType.MATCH -> uri.toString()
            // A link without url gives an empty id.
            DeepLinkType.WEB -> uri.getQueryParameter(PARAM_URL).orEmpty()
            else -> uri.pathSegments.firstOrNull().orEmpty()
        }
        // language is null when the query has no such parameter.
        val entity = DeepLinkEntity(id, type, uri.getQueryParameter(PARAM_LANGUAGE))
        // Stored before returning, so screens the caller starts can find it.
        get<DeepLinksRepository>().item = entity
        return entity
    }

    /**
     * Starts [activity] in a new task with the link as its data; used where no activity is at
     * hand, such as a push message.
     */
    fun openDeepLink(activity: Class<out Activity>, deepLink: String) {
        // Throws IllegalArgumentException until init has run.
        val context = requireNotNull(application) { "DeepLinkUtils.init was not called" }
        // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(
            Intent(context, activity)
                .setData(Uri.parse(deepLink))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
