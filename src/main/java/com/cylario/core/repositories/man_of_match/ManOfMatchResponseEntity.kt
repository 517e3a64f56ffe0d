/*
 * Groups a match's voting players; isLive holds only for the exact, case-sensitive status "Live".
 */
package com.cylario.core.repositories.man_of_match

data class ManOfMatchResponseEntity(
    val id: String,
    val matchId: String,
    val status: String,
    val players: List<ManOfMatchPlayerEntity>
) {
    fun isLive() = status == "Live"
}
