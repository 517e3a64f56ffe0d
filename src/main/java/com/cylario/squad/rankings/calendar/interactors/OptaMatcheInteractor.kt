/*
 * Builds the Opta-based calendar. It fetches matches for each competition, merges them and sorts
 * them by date. It then zips them with the ticket data and the match descriptions. For each match
 * it uses the match id to find its ticket description and its report and status entry. The Single
 * emits only when all three sources succeed; an error from any of them fails the whole result.
 */
package com.cylario.squad.rankings.calendar.interactors

import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.ExactTime
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.kentico.MatchDescriptionEntity
import com.cylario.core.repositories.squad.MatchItemWithTicketsInfo
import com.cylario.core.repositories.squad.OptaRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3

class OptaMatcheInteractor(
    private val optaRepository: OptaRepository,
    private val kenticoRepository: KenticoContentRepository,
    private val exactTime: ExactTime
) : GetMatchesInteractor {

    override fun getMatches(
        withLiveStatus: Boolean, teamId: String?, competitions: List<CompetitionEntity>, squadType: SquadType?,
        matchInfoList: List<MatchDescriptionEntity>?
    ): Single<List<MatchItemWithTicketsInfo>> {
        // Merge emits lists in whatever order their requests finish, so toSortedList restores
        // ascending date order; with no competitions it emits an empty list.
        val optaMatchesSource = competitions.map { competition ->
            optaRepository.getCalendarMatches(withLiveStatus, competition, teamId).toObservable()
        }.let { Observable.merge(it) }
            .flatMap { Observable.fromIterable(it) }
            .toSortedList { o1, o2 -> o1.date.compareTo(o2.date) }

        val googleDataSource = kenticoRepository.loadMatchesWithTickets()
        // A caller-supplied description list skips the loadMatches request entirely.
        val matchDescriptionSource = matchInfoList?.let { Single.just(it) } ?: kenticoRepository.loadMatches()

        return Single.zip(
            optaMatchesSource, googleDataSource, matchDescriptionSource,
            Function3 { optaMatch, googleDataWrapper, matchList ->
                optaMatch.map {
                    // If several descriptions share a match id, firstOrNull uses the first one.
                    val matchDescription = googleDataWrapper.matchDescriptionList.firstOrNull { description ->
                        description.matchId == it.matchId
                    }
                    MatchItemWithTicketsInfo(
                        matchItem = it,
                        hasTickets = it.isPreMatch && matchDescription != null &&
                                (it.date.time - exactTime.time) >= googleDataWrapper.ticketsCountDownInHours * 3600000L,
                        hasMatchReportButton = matchList.firstOrNull { match -> match.matchId == it.matchId }?.showMatchReport ?: false,
                        ticketsUrl = matchDescription?.ticketsUrl,
                        showPopupBeforeUrlOpen = matchDescription?.showTicketsPopup ?: false,
                        popupMessage = matchDescription?.ticketsMessage,
                        customStatus = matchList.firstOrNull { match -> match.matchId == it.matchId }?.matchCustomStatus
                    )
                }
            })
    }
}
