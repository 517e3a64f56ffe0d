/*
 * Holds one match statistic of a given type; the value may be absent.
 */
package com.cylario.core.repositories.squad

data class MatchStatEntity(
    val type: MatchStatType,
    val value: String?
)
