/*
 * Exposes a single time value as a Long.
 */
package com.cylario.core.repositories.config

interface ExactTime {

    val time: Long
}
