package com.cylario.core.prefs

/**
 * Implemented by holders that expose a settable PrefsUtils instance; null until one is set.
 */
interface PrefUtilsKeeper {
    var prefsUtils: PrefsUtils?
}
