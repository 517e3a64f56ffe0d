package com.galvimex.dioptra.core

/**
 * Lifecycle callbacks the player view hands on to its presenters; each does nothing unless
 * overridden.
 */
interface Lifecycle {
    /**
     * Empty defaults let an implementer override only the callbacks it needs.
     */
    fun onCreate() {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
}
