/*
 * Builds the Perform-based calendar. It fetches fixtures for each competition, passing the
 * competition's seasonId and the squadType, then merges and sorts them by date. Every item comes
 * back with tickets, the report button and the popup switched off, and with no URL, message or
 * custom status.
 */
package com.cylario.squad.rankings.calendar.interactors

import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.kentico.MatchDescriptionEntity
import com.cylario.core.repositories.squad.MatchItemWithTicketsInfo
import com.cylario.core.repositories.squad.perform.PerformRepository
import io.reactivex.Observable
import io.reactivex.Single

class PerformMatchesInteractor(private val performRepository: PerformRepository) : GetMatchesInteractor {

    override fun getMatches(
        withLiveStatus: Boolean, teamId: String?, competitions: List<CompetitionEntity>, squadType: SquadType?,
        matchInfoList: List<MatchDescriptionEntity>?
    ): Single<List<MatchItemWithTicketsInfo>> {
        // Merge completion order is arbitrary, so the date sort fixes the final order; any failing
        // fixture request fails the whole Single.
        return competitions.map { competition ->
            performRepository.getFixtures(teamId, competition, competition.seasonId, squadType).toObservable()
        }.let { Observable.merge(it) }
            .flatMap { Observable.fromIterable(it) }
            .toSortedList { o1, o2 -> o1.date.compareTo(o2.date) }
            .map {
                it.map {
                    // No ticket or description source is queried here, so each extra field gets
                    // its false or null default.
                    MatchItemWithTicketsInfo(
                        matchItem = it,
                        hasTickets = false,
                        hasMatchReportButton = false,
                        ticketsUrl = null,
                        showPopupBeforeUrlOpen = false,
                        popupMessage = null,
                        customStatus = null
                    )
                }
            }
    }
}
