package com.cylario.app

import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * As the system does: a bind to the app's media browser service reaches the created service.
 * The service may bind to itself while it is created, so its binder is asked for on first use.
 */
internal fun bindMediaServices(app: android.app.Application) {
    val bind = Intent("android.media.browse.MediaBrowserService").setPackage(app.packageName)
    app.packageManager.queryIntentServices(bind, 0).forEach { info ->
        val type = Class.forName(info.serviceInfo.name).asSubclass(android.app.Service::class.java)
        val controller = Robolectric.buildService(type)
        shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, type), LateBinder { controller.get().onBind(bind)!! }
        )
        controller.create()
    }
}

private class LateBinder(target: () -> android.os.IBinder) : android.os.Binder() {
    private val target by lazy(target)
    override fun queryLocalInterface(descriptor: String) = target.queryLocalInterface(descriptor)
    override fun onTransact(code: Int, data: android.os.Parcel, reply: android.os.Parcel?, flags: Int) =
        target.transact(code, data, reply, flags)
}
