/*
 * Declares a navigate call taking commands and a LiveData of commands for observers.
 */
package com.galvimex.coreui.navigation

import androidx.lifecycle.LiveData

interface Navigator {

    val navigationCommand: LiveData<NavigationCommand>

    fun navigate(command: NavigationCommand)
}
