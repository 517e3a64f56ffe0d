package com.galvimex.coreui.fragments

/**
 * Something on screen that may consume a back press before the activity handles it.
 */
interface BackPressObserver {
    /**
     * Returns true when the press was handled here, so nothing else should act on it.
     */
    fun onBackPressed(): Boolean
}
