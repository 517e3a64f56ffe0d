/*
 * Wraps a map of PersonPlayer entries keyed by string, under the persons property.
 */
package com.galvimex.perform.golf

data class GolfPersons(
    val persons: Map<String, PersonPlayer>
)
