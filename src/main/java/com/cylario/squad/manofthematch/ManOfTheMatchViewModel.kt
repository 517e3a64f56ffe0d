/*
 * Loads a match's details, its man-of-the-match candidates and the user's vote status together,
 * builds list cells and a screen state from them, and reloads every 30 seconds. subscribeData zips
 * the three repository calls; each result fills players with voted or unvoted cells and passes the
 * mapped match to the content scene. vote swaps the running refresh chain for the vote request,
 * then restarts loading through loadData(true). Taps on any cell are forwarded through onClicked.
 */
package com.cylario.squad.manofthematch

import androidx.lifecycle.MutableLiveData
import com.cylario.core.repositories.man_of_match.ManOfMatchRepository
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.core.repositories.squad.OptaRepository
import com.cylario.core.repositories.squad.PlayerItem
import com.cylario.core.repositories.squad.players.PlayerEntity
import com.cylario.squad.manofthematch.cell.ManOfMatchPlayerCell
import com.cylario.squad.manofthematch.cell.ManOfMatchPlayerVoitedCell
import com.cylario.squad.manofthematch.mapper.ManOfTheMatchMapper
import com.cylario.squad.manofthematch.models.ManOfMatchPlayerUi
import com.cylario.squad.manofthematch.models.ManOfMatchUi
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit

class ManOfTheMatchViewModel(
    val matchId: String
) : BaseStateViewModel<ManOfMatchUi>(), KoinComponent {

    private val optaRepository: OptaRepository by inject()
    private val matchMapper: ManOfTheMatchMapper by inject()

    /**
     * Changed only when man-of-the-match data is present, so an absent result keeps the last list
     * on screen.
     */
    val players = MutableLiveData<List<Cell<*>>>()

    private val manOfMatchRepository: ManOfMatchRepository by inject()

    // Auto refresh in seconds
    private val autoRefreshIntervalInSeconds = 30L

    /**
     * Emits the item of whichever cell was tapped, voted or not.
     */
    val onClicked = SingleLiveEvent<ManOfMatchPlayerUi>()

    val isVoted = MutableLiveData<Boolean>()

    /**
     * Shows the loading scene before firstLoad starts the first subscription.
     */
    init {
        baseDataState.showLoadingScene()
        firstLoad()
    }

    override fun subscribeData(force: Boolean): Disposable {
        val optaMatchRequest = optaRepository.getMatchDetail(matchId).toObservable()
        val motmMatchRequest = manOfMatchRepository.getPlayers(matchId).toObservable()
        val isVoted = manOfMatchRepository.isVoted(matchId).toObservable()
        // zip waits for one result from each request. repeatWhen resubscribes 30 seconds after
        // completion and retryWhen 30 seconds after an error, so all three requests rerun each
        // cycle. The earlier doOnError has already shown the error before each retry.
        return Observables.zip(optaMatchRequest, motmMatchRequest, isVoted)
            .observeOnMain()
            .doOnError { baseDataState.handleError() }
            .repeatWhen { it.delay(autoRefreshIntervalInSeconds, TimeUnit.SECONDS) }
            .retryWhen { it.delay(autoRefreshIntervalInSeconds, TimeUnit.SECONDS) }
            .doOnSubscribe {
                // Placed after repeatWhen and retryWhen, so it runs once per outer subscription,
                // not on every refresh cycle.
                baseDataState.showLoadingScene()
            }
            .observeOnMain()
            .doOnError { baseDataState.handleError() }
            .doOnSubscribe {
                baseDataState.showLoadingScene()
            }
            .map {
                val optaMatch = it.first
                val motmMatch = it.second
                val isVoted = it.third

                // When no man-of-the-match data came back, the list is left alone but the match
                // details still reach the content scene.
                if (motmMatch.isPresent) {
                    // Each candidate is matched to a squad player through getPlayer. It counts as
                    // voted only when that player's playerId is in the voted ids, and falls back
                    // to false when no player matches.
                    val playersItems = motmMatch.get()!!.players
                        .map { player ->
                            ManOfMatchPlayerUi(optaMatch.matchId, player, getPlayer(player.providerId, optaMatch), getPlayer(player.providerId, optaMatch)?.playerId?.let { isVoted.playerId?.contains(it) } ?: false)
                        }
                        .map { manOfPlayer ->
                            this.isVoted.value = isVoted.isVoted
                            // The vote status picks the cell type for every row. Both cell types
                            // forward clicks to onClicked.
                            if (isVoted.isVoted) ManOfMatchPlayerVoitedCell(manOfPlayer.copy()) {
                                this@ManOfTheMatchViewModel.onClicked.value = it.item
                            } else ManOfMatchPlayerCell(manOfPlayer.copy()) {
                                this@ManOfTheMatchViewModel.onClicked.value = it.item
                            }
                        }

                    players.value = playersItems
                }

                matchMapper.mapFrom(optaMatch)
            }
            .subscribe(
                { baseDataState.showContentScene(it) },
                { baseDataState.handleError() }
            )
    }

    /**
     * Searches the home team before the away team and returns the first player whose playerId is a
     * substring of providerId. For example, providerId "x123" matches playerId "123".
     */
    private fun getPlayer(providerId: String, match: MatchItem?): PlayerItem? {
        match?.homeTeam?.players?.firstOrNull { providerId.contains(it.playerId) }?.let {
            return it
        }
        return match?.awayTeam?.players?.firstOrNull { providerId.contains(it.playerId) }
    }

    private fun getImage(providerId: String, list: List<PlayerEntity>): String? {
        return list.firstOrNull { providerId.contains(it.playerId) }?.playerImage?.medium
    }

    fun vote(
        motmId: String,
        matchId: String, playerId: String
    ) {
        // Stops the current subscription, including the refresh chain, so the vote request alone
        // holds disposable until loadData runs.
        disposable?.dispose()
        disposable = manOfMatchRepository.vote(motmId, matchId, playerId)
            .observeOnMain()
            .subscribe(
                {
                    // Marks the user as voted at once, before the reload returns.
                    isVoted.value = true
                    // Starts a fresh refresh chain in place of the vote's finished one.
                    loadData(true)
                },
                {
                    // A failed vote still reloads, so the periodic refresh resumes either way.
                    baseDataState.handleError()
                    loadData(true)
                }
            )
    }
}
