/*
 * Contract for opening Chuck and checking whether it is enabled.
 */
package com.cylario.core.utils

interface ChuckManager {
    fun openChuck()
    fun isChuckEnabled(): Boolean
}
