/*
 * Pairs two values with titles; values may be styled CharSequence.
 */
package com.cylario.squad.players.details.stats.models

class PlayerDetailsCommonStatUI(
    val firstValue: CharSequence,
    val firstTitle: String,
    val secondValue: CharSequence,
    val secondTitle: String
)
