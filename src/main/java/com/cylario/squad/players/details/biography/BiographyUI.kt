/*
 * Display model for one player's biography screen, built by the mapper.
 */
package com.cylario.squad.players.details.biography

data class BiographyUI(
    val stats: List<BiographtyStat>,
    val biography: String,
    val name: String,
    val number: String
)
