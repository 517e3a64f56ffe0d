/*
 * Loads the league table for one competition and wraps it as the home STANDINGS section. The
 * request carries the men's home team id from the config. The groups in the stage are flattened
 * into a single list. On success the section is in CONTENT state. On failure it is emitted in
 * ERROR state with an empty list, so the stream does not end in an error.
 */
package com.cylario.home.home.interactors

import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.home.ContentState
import com.cylario.core.repositories.home.HomeEntity
import com.cylario.core.repositories.home.HomeStandingsEntity
import com.cylario.core.repositories.squad.OptaRepository
import com.cylario.core.utils.Optional
import io.reactivex.Observable

class HomeStandingsInteractor(
    private val optaRepository: OptaRepository, private val configProvider: ConfigProvider
) {

    /**
     * Read again from config on every getStandings call rather than cached.
     */
    private fun getTeamId() = configProvider.config.getHomeTeamId(SquadType.MEN)

    fun getStandings(competition: CompetitionEntity): Observable<Optional<HomeEntity>> {
        return optaRepository.getStandings(competition.id, competition.seasonId, getTeamId())
            .toObservable().map {
                // Group boundaries are lost here. Rows from every group end up in one list, in
                // group order.
                val stage = it.groups.flatMap { it.standings }
                Optional.of(
                    HomeEntity(
                        HomeEntity.LayoutType.STANDINGS,
                        HomeStandingsEntity(competition, ContentState.CONTENT, stage)
                    )
                )
            }.onErrorReturn {
                // The failed competition is still included, so the section can be shown for it in
                // its ERROR state.
                Optional.of(
                    HomeEntity(
                        HomeEntity.LayoutType.STANDINGS,
                        HomeStandingsEntity(competition, ContentState.ERROR, listOf())
                    )
                )
            }
    }

}
