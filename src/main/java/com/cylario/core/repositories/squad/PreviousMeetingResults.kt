/*
 * Holds head-to-head counts; totalMatches is their sum, fixed at construction.
 */
package com.cylario.core.repositories.squad

class PreviousMeetingResults(val homeTeamWin: Int, val draw: Int, val awayTeamWin: Int) {
    val totalMatches = homeTeamWin + draw + awayTeamWin
}
