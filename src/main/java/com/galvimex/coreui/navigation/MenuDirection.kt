/*
 * A menu target is either an internal navigation graph id with optional arguments or an external,
 * possibly null, localized URL.
 */
package com.galvimex.coreui.navigation

import android.os.Bundle
import com.cylario.core.repositories.config.LocalizedString

sealed class MenuDirection {
    data class Internal(val navGraph: Int, val arguments: Bundle? = null) : MenuDirection()
    data class External(val url: LocalizedString?) : MenuDirection()
}
