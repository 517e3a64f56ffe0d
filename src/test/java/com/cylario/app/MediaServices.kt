package com.cylario.app

import android.content.Intent
import android.content.pm.ParceledListSlice
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.VolumeProvider
import android.media.session.ISession
import android.media.session.ISessionCallback
import android.media.session.ISessionController
import android.media.session.ISessionManager
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.ParcelableListBinder
import android.os.Process
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.util.ReflectionHelpers

/**
 * As the system does: a bind to the app's media browser service reaches the created service.
 * The service may bind to itself while it is created, so its binder is asked for on first use.
 * Its media sessions are kept as the system's media session service keeps them ([keepSessions]).
 * Gives the created services.
 */
internal fun bindMediaServices(app: android.app.Application): List<android.app.Service> {
    // Installed before any service is created, so a session made in a service's onCreate is
    // already kept.
    keepSessions(app)
    val bind = Intent("android.media.browse.MediaBrowserService").setPackage(app.packageName)
    return app.packageManager.queryIntentServices(bind, 0).map { info ->
        val type = Class.forName(info.serviceInfo.name).asSubclass(android.app.Service::class.java)
        val controller = Robolectric.buildService(type)
        // Registered before create(), so a bind the service makes to itself during onCreate finds
        // it. onBind runs only when the binder is first used.
        shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, type), LateBinder { controller.get().onBind(bind)!! }
        )
        controller.create().get()
    }
}

private class LateBinder(target: () -> android.os.IBinder) : android.os.Binder() {
    private val target by lazy(target)
    /**
     * An in-process caller gets the service's own interface instead of going through transact.
     */
    override fun queryLocalInterface(descriptor: String) = target.queryLocalInterface(descriptor)
    override fun onTransact(code: Int, data: android.os.Parcel, reply: android.os.Parcel?, flags: Int) =
        target.transact(code, data, reply, flags)
}

/**
 * The app's sessions, created from now on, are kept as [SessionRecord]s: Robolectric's media session
 * service drops what passes between a session and its controllers.
 */
private fun keepSessions(app: android.app.Application) {
    val manager = app.getSystemService(MediaSessionManager::class.java)
    val service = ReflectionHelpers.getField<ISessionManager>(manager, "mService")
    // Only createSession is replaced, and args[1] is taken as the session's callback.
    ReflectionHelpers.setField(manager, "mService", proxy(service) { m, args ->
        if (m.name != "createSession") m.invoke(service, *args)
        else SessionRecord(app, m.invoke(service, *args) as ISession, args[1] as ISessionCallback).session
    })
}

/**
 * A session as the system service keeps it: a controller's transport call (play, pause, stop,
 * playFromMediaId, ...) reaches the session's callback, and a controller reads the session's latest
 * metadata and queue and its local playback's volumes (the music stream's); every other call goes
 * to Robolectric's service. The metadata's media URI and each playback state are logged, as the
 * system's media session dump shows them.
 */
private class SessionRecord(app: android.app.Application, original: ISession, callback: ISessionCallback) {
    private var metadata: Any? = null
    private var queue: List<MediaSession.QueueItem>? = null
    private val controller = original.controller.let { controller ->
        proxy(controller) { m, args ->
            val on = ISessionCallback::class.java.methods.find {
                // A controller call maps to the callback method named "on" plus its capitalised
                // name, with two more parameters. play(a) becomes onPlay(a, pid, uid), with the
                // caller's pid and uid inserted after the first argument.
                it.name == "on" + m.name.replaceFirstChar(Char::uppercaseChar) && it.parameterCount == args.size + 2
            }
            when {
                // Null until the session's first setMetadata; it is never read from Robolectric's
                // service.
                m.name == "getMetadata" -> metadata
                m.name == "getQueue" -> queue?.let { ParceledListSlice(it) }
                m.name == "getVolumeAttributes" -> app.getSystemService(AudioManager::class.java).run {
                    // Built on each call, so a change to the music stream's volume shows at the
                    // next read.
                    MediaController.PlaybackInfo(MediaController.PlaybackInfo.PLAYBACK_TYPE_LOCAL, VolumeProvider.VOLUME_CONTROL_ABSOLUTE,
                        getStreamMaxVolume(AudioManager.STREAM_MUSIC), getStreamVolume(AudioManager.STREAM_MUSIC),
                        AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build(), null)
                }
                on != null -> on.invoke(callback, args[0], Process.myPid(), Process.myUid(), *args.copyOfRange(1, args.size))
                else -> m.invoke(controller, *args)
            }
        }
    }
    /**
     * Metadata is kept here and not passed on, while playback states are passed on as well as
     * logged. The set-queue binder receives the list and keeps it as the queue.
     */
    val session: ISession = proxy(original) { m, args ->
        when (m.name) {
            "getController" -> controller
            "setMetadata" -> { metadata = args[0]; println("media session: ${(args[0] as? MediaMetadata)?.getString(MediaMetadata.METADATA_KEY_MEDIA_URI)}"); null }
            "setPlaybackState" -> { println("media session: state ${(args[0] as? android.media.session.PlaybackState)?.state}"); m.invoke(original, *args) }
            "getBinderForSetQueue" -> ParcelableListBinder(MediaSession.QueueItem::class.java) { queue = it }
            "resetQueue" -> { queue = null; null }
            else -> m.invoke(original, *args)
        }
    }
}

/**
 * Robolectric's controller, reading its session's metadata and volumes as [SessionRecord] keeps them
 * (named in the `@Config(shadows)` of the tests that play the radio, and the driver's).
 */
@Implements(MediaController::class)
class SessionMediaController : ShadowMediaController() {
    @RealObject
    private lateinit var controller: MediaController

    /**
     * sessionToken.binder is the session's controller, so for sessions made through keepSessions
     * these read the kept values.
     */
    @Implementation
    override fun getMetadata(): MediaMetadata? = controller.sessionToken.binder.metadata

    @Implementation
    override fun getPlaybackInfo(): MediaController.PlaybackInfo? = controller.sessionToken.binder.volumeAttributes
}

/**
 * A call without arguments comes with null args, and an empty array lets m.invoke spread nothing.
 */
private inline fun <reified T> proxy(target: T, crossinline call: (Method, Array<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> call(m, args ?: arrayOf()) } as T
