/*
 * Holds head-to-head results as chart values, plus one player's stat strings.
 */
package com.cylario.home.home.models

import com.cylario.squad.views.chart.ChartValue

data class HomePrematchStatUi(
    val wins: ChartValue,
    val loss: ChartValue,
    val draws: ChartValue,
    val totalMatches: String,
    val playerName: String,
    val playerStatValue: String,
    val playerStatName: String,
    val playerTotalMatches: String,
    val playerImage: String
) {
    /**
     * Fixed order loss, draws, wins, built once at construction.
     */
    val chartValues: List<ChartValue> = listOf(loss, draws, wins)
    /**
     * Each label converts its score with toInt, so a fractional score such as 3.7 reads "3".
     */
    val winsLabel: String get() = wins.score.toInt().toString()
    val lossLabel: String get() = loss.score.toInt().toString()
    val drawsLabel: String get() = draws.score.toInt().toString()
}
