/*
 * Contract for showing snackbars and toasts from a string resource id or text.
 */
package com.cylario.core.utils

interface UIMessenger {
    fun showSnack(id: Int)
    fun showSnack(message: String)
    fun showToast(id: Int)
    fun showToast(message: String)
}
