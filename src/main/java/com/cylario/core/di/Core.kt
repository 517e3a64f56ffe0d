/*
 * Holds the string names for the background and UI Scheduler bindings in coreModule.
 */
package com.cylario.core.di

class Core {
    companion object {
        const val BG_SCHEDULER = "BG_SCHEDULER"
        const val UI_SCHEDULER = "UI_SCHEDULER"
    }
}
