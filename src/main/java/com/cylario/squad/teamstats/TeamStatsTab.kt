/*
 * Lists the team statistics tabs in their display order. Each entry pairs a string resource for
 * its title with the player statistics that the tab shows, and every entry lists exactly one
 * statistic.
 */
package com.cylario.squad.teamstats

import androidx.annotation.StringRes
import com.cylario.core.repositories.squad.players.PlayerStat
import com.cylario.squad.R

/**
 * The view model passes entries straight to its content, so reordering the constants reorders the
 * pager's tabs.
 */
enum class TeamStatsTab(@StringRes val title: Int, val positions: List<PlayerStat>) {
    GOALS(R.string.teamstats_goals, listOf(PlayerStat.GOALS)),
    ASSISTS(R.string.teamstats_assists, listOf(PlayerStat.ASSISTS)),
    TIMEPLAYED(R.string.teamstats_time_played, listOf(PlayerStat.TIMEPLAYED)),
    SHOTS(R.string.teamstats_shots, listOf(PlayerStat.SHOTS)),
    PASSES(R.string.teamstats_passes, listOf(PlayerStat.PASSES)),
    TOUCHES(R.string.teamstats_touches, listOf(PlayerStat.TOUCHES)),
    DUELS(R.string.teamstats_duels, listOf(PlayerStat.DUELS)),
    TACKLES(R.string.teamstats_tackles, listOf(PlayerStat.TACKLES));
}
