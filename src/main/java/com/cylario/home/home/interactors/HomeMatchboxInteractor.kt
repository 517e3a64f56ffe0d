/*
 * Builds the home match-box section from the configured match descriptions. It makes one request
 * for the matches of their distinct competitions. It keeps the results whose matchId appears in
 * the box, in the box's order. If nothing matches, it emits an empty Optional. If the request
 * fails, it emits an ERROR state.
 */
package com.cylario.home.home.interactors

import com.cylario.core.repositories.home.ContentState
import com.cylario.core.repositories.home.HomeEntity
import com.cylario.core.repositories.home.HomeMatchBoxEntity
import com.cylario.core.repositories.kentico.MatchDescriptionEntity
import com.cylario.core.utils.Optional
import com.cylario.squad.rankings.calendar.interactors.GetMatchesInteractor
import io.reactivex.Observable

class HomeMatchboxInteractor(
    private val getMatchesInteractor: GetMatchesInteractor
) {

    /**
     * A null or empty list emits an empty Optional at once, without calling getMatchesInteractor.
     */
    fun getMatchBox(matchBox: List<MatchDescriptionEntity>?): Observable<Optional<HomeEntity>> {
        return if (!matchBox.isNullOrEmpty()) {
            // Competitions are deduplicated by id. For example, three boxed matches from two
            // competitions lead to one request covering two competitions.
            val competitions = matchBox.map { it.competitionEntity }.distinctBy { it.id }
            getMatchesInteractor.getMatches(true, null, competitions, null, null).map { matches ->
                val matchesInfo = matchBox.mapNotNull { mbox ->
                    matches.firstOrNull { it.matchItem.matchId == mbox.matchId }
                }
                if (matchesInfo.isEmpty()) {
                    Optional.empty()
                } else {
                    Optional.of(
                        HomeEntity(
                            HomeEntity.LayoutType.MATCH_BOX, HomeMatchBoxEntity(
                                ContentState.CONTENT, matchesInfo
                            )
                        )
                    )
                }
            }.onErrorReturn {
                // The error is turned into a value, so subscribers get an ERROR state with a null
                // list instead of an onError.
                Optional.of(
                    HomeEntity(
                        HomeEntity.LayoutType.MATCH_BOX, HomeMatchBoxEntity(
                            ContentState.ERROR, null
                        )
                    )
                )
            }.toObservable()
        } else {
            Observable.just(Optional.empty())
        }
    }
}
