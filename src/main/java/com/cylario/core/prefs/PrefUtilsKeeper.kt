package com.cylario.core.prefs

/**
 * Implemented by holders that expose a settable PrefsUtils instance.
 */
interface PrefUtilsKeeper {
    var prefsUtils: PrefsUtils
}
