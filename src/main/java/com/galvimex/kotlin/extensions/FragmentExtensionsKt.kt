/*
 * Helpers for fragments: attaching arguments, reading colours, and checking or requesting runtime
 * permissions. Lookups that need a context either throw when the fragment is detached or return
 * null or false, as noted on each helper.
 */
@file:JvmName("FragmentExtensionsKt")

package com.galvimex.kotlin.extensions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * A fresh Bundle is filled by init and replaces any arguments already set, and the same fragment
 * is returned so calls can chain.
 */
inline fun <T: Fragment> T.withArguments(init: (Bundle).() -> Unit): T {
    val bundle = Bundle()
    bundle.init()
    arguments = bundle
    return this
}

/**
 * bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold.
 */
fun <T : Fragment> T.withArguments(vararg pairs: Pair<String, Any>): T {
    arguments = bundleOf(*pairs)
    return this
}

val Fragment.name get() = this.javaClass.simpleName

/**
 * Throws NullPointerException when the fragment has no context; the Safe variant returns null
 * instead.
 */
fun Fragment.getColorInt(@ColorRes id: Int) = context!!.getColorInt(id)

fun Fragment.getColorIntSafe(@ColorRes id: Int) = context?.getColorInt(id)

/**
 * Returns true only when every listed permission is already granted. With no context it returns
 * false and requests nothing.
 */
fun Fragment.checkPermission(requestCode: Int, vararg permissions: String): Boolean {
    val context = context ?: return false
    val permissionsToRequest = permissions.filter {
        ContextCompat.checkSelfPermission(
                context,
                it
        ) != PackageManager.PERMISSION_GRANTED
    }
    return if (permissionsToRequest.isNotEmpty()) {
        // The whole list is requested, not just the missing ones. The outcome arrives later in the
        // fragment's permission result callback.
        requestPermissions(permissions, requestCode)
        false
    } else {
        true
    }
}

fun Fragment.hasPermission(permission: String): Boolean {
    return context?.hasPermission(permission) ?: false
}

fun Fragment.requestPermission(permission: String, code: Int) {
    requestPermissions(arrayOf(permission), code)
}
