/*
 * Implements UIMessenger by posting each message into one of two SingleLiveEvent streams,
 * snackMessage or toastMessage, which the UI observes. The resource id overloads first resolve the
 * string through resourceProvider. Values go through setValue, so callers must be on the main
 * thread.
 */
package com.galvimex.coreui.utils

import com.cylario.core.utils.ResourceProvider
import com.cylario.core.utils.UIMessenger

class UIMessengerImpl(private val resourceProvider: ResourceProvider) : UIMessenger {

    /**
     * Each message reaches one observer, once.
     */
    val snackMessage = SingleLiveEvent<String>()
    val toastMessage = SingleLiveEvent<String>()

    override fun showToast(message: String) {
        toastMessage.value = message
    }

    override fun showSnack(message: String) {
        snackMessage.value = message
    }

    override fun showSnack(id: Int) {
        snackMessage.value = resourceProvider.getString(id)
    }

    override fun showToast(id: Int) {
        toastMessage.value = resourceProvider.getString(id)
    }
}
