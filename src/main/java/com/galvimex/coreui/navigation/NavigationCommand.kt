/*
 * A navigation request: go to an action id with optional arguments, or go back.
 */
package com.galvimex.coreui.navigation

import android.os.Bundle

sealed class NavigationCommand {
    data class To(val actionId: Int, val args: Bundle? = null) : NavigationCommand()
    object Back : NavigationCommand()
}
