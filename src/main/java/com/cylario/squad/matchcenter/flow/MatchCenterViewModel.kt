/*
 * Loads one match's detail and its competition standings for the match center screen, and exposes
 * them as screen state and as live data. On creation it shows the loading scene, chooses the
 * visible tabs from the competition's mode and type, and then calls firstLoad. subscribeData zips
 * the two repository calls and polls again 30 seconds after each success. It also retries 30
 * seconds after each failure, and maps every result to an ActiveMatchUi that carries the home and
 * away standing rows.
 */
package com.cylario.squad.matchcenter.flow

import androidx.lifecycle.MutableLiveData
import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.CompetitionType
import com.cylario.core.repositories.squad.MatchItem
import com.cylario.core.repositories.squad.OptaRepository
import com.cylario.core.repositories.squad.matchcenter.MatchCenterRepository
import com.cylario.core.repositories.squad.matchcenter.MatchCenterTab
import com.cylario.squad.matchcenter.flow.mapper.MatchCenterUiMapper
import com.cylario.squad.matchcenter.flow.models.ActiveMatchUi
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import com.galvimex.domainmodels.soccer.standing.SoccerStandingsEntity
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit

@Suppress("CAST_NEVER_SUCCEEDS")
class MatchCenterViewModel(
    val matchId: String,
    val competition: CompetitionEntity?,
    val teamId: String,
    private val squadType: SquadType
) :
    BaseStateViewModel<ActiveMatchUi>(), KoinComponent {

    private val matchCenterMapper: MatchCenterUiMapper by inject()

    private val optaRepository: OptaRepository by inject()
    private val matchCenterRepository: MatchCenterRepository by inject()

    val tabs = MutableLiveData<List<MatchCenterTab>>()

    val match = MutableLiveData<MatchItem>()
    val standings = MutableLiveData<List<SoccerStandingsEntity>>()

    private val autorefreshIntervalInSeconds = 30L
    private val autorefreshStandingsIntervalInSeconds = 60L

    init {
        baseDataState.showLoadingScene()

        // Qualifiers mode hides both the standings and results tabs. Otherwise only a cup
        // competition hides standings, and a null competition keeps every page.
        if (competition != null && competition.isQualifiersMode) {
            tabs.value = matchCenterRepository.getPages(squadType).filter {
                it.type != MatchCenterTab.Type.STANDINGS && it.type != MatchCenterTab.Type.RESULTS
            }
        } else {
            tabs.value = matchCenterRepository.getPages(squadType).filter {
                // The right side of || is reached only when the type is CUP, so it reduces to the
                // tab check.
                competition?.type != CompetitionType.CUP || (competition.type == CompetitionType.CUP && it.type != MatchCenterTab.Type.STANDINGS)
            }
        }
        // Runs after tabs is set, so the tab list exists before loading starts.
        firstLoad()
    }

    override fun subscribeData(force: Boolean): Disposable {
        // repeatWhen resubscribes to the zip 30 seconds after each successful round, which gives
        // the polling loop. retryWhen restarts it 30 seconds after each failure, once doOnError
        // has reported it. doOnSubscribe sits below retryWhen, so the loading scene is shown on
        // the first subscription only. observeOnMain comes before map, so the live data is set on
        // the main thread.
        return Singles.zip(
            optaRepository.getMatchDetail(matchId),
            optaRepository.getStandings(competition?.id, competition?.seasonId, teamId)
        ).repeatWhen { it.delay(autorefreshIntervalInSeconds, TimeUnit.SECONDS) }
            .observeOnMain()
            .doOnError { baseDataState.handleError() }
            .retryWhen { it.delay(autorefreshIntervalInSeconds, TimeUnit.SECONDS) }
            .doOnSubscribe { baseDataState.showLoadingScene() }
            .map { (item, entity) ->
                match.value = item
                // Flattens all groups into one list in group order; e.g. groups [x, y] and [z]
                // give [x, y, z].
                standings.value = mutableListOf<SoccerStandingsEntity>().apply {
                    entity.groups.forEach {
                        addAll(it.standings)
                    }
                }

                // For each side, the first row whose team id matches is used, and a team with no
                // row passes null.
                matchCenterMapper.mapFrom(
                    item,
                    mutableListOf<SoccerStandingsEntity>().apply {
                        entity.groups.forEach {
                            addAll(it.standings)
                        }
                    }.find { it.team.teamId == item.homeTeam.teamId },
                    mutableListOf<SoccerStandingsEntity>().apply {
                        entity.groups.forEach {
                            addAll(it.standings)
                        }
                    }.find { it.team.teamId == item.awayTeam.teamId }
                )
            }
            .subscribe({
                baseDataState.showContentScene(it)
            }, {
                baseDataState.handleError()
            })
    }
}
