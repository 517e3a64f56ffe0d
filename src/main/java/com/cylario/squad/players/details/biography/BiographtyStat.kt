package com.cylario.squad.players.details.biography

/**
 * One row of the biography: its label and its value, both ready to show.
 */
data class BiographtyStat(
    val title: String,
    val value: String
)
