/*
 * Builds one player's details from two rosters: a content list supplies the base player record,
 * and a stats list supplies player and team statistics. The stats list is fetched with the
 * configured competition, season and home team. Both Singles are zipped, so the result emits only
 * after both lists arrive.
 */
package com.cylario.squad.players.details.common.interactors

import com.cylario.core.SquadType
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.squad.OptaRepository
import com.cylario.core.repositories.squad.players.PlayerEntity

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class GetPlayerDetailsInteractor(
    private val optaRepository: OptaRepository,
    private val kenticoContentRepository: KenticoContentRepository,
    private val configProvider: ConfigProvider
) {

    /**
     * Takes the first configured competition whose id matches either of two fixed values. If none
     * matches it returns null, and the stats request then gets empty ids.
     */
    private fun getCompetition(squadType: SquadType) =
        configProvider.config.getCompetitions(squadType).find { it.id == "21" || it.id == "623" }

    private fun getTeamId(squadType: SquadType) = configProvider.config.getHomeTeamId(squadType)

    fun getPlayerDetails(playerId: String, useMemoryCache: Boolean, squadType: SquadType): Single<PlayerEntity> {
        val kenticoList = kenticoContentRepository.getPlayersList(squadType, useMemoryCache)
        // A failed stats request becomes an empty list, so missing stats never fail the result;
        // the content list has no such fallback.
        val optaList = optaRepository
            .getPlayersList(getCompetition(squadType)?.id ?: "", getCompetition(squadType)?.seasonId ?: "", getTeamId(squadType))
            .onErrorReturn { listOf() }

        return Singles.zip(kenticoList, optaList) { kenticoSquad: List<PlayerEntity>, optaSquad: List<PlayerEntity> ->
            val kenticoPlayer = kenticoSquad.first { it.playerId == playerId }
            val optaPlayer = optaSquad.find { it.playerId == playerId }
            // copy keeps every content field and replaces only the stats; playerStat is null when
            // the stats list lacks the player.
            return@zip kenticoPlayer.copy(
                playerStat = optaPlayer?.playerStat,
                // Without the player's own team stats, use the first squad member that has them
                teamStat = optaSquad.find { it.playerId == playerId }?.teamStat
                    ?: optaSquad.find { it.teamStat != null }?.teamStat
            )
        }
    }
}
