/*
 * Turns the parent match center's standings list into recycler cells: a header cell first, then,
 * for each team, an optional UCL section header followed by a standings row. All of the work
 * happens in an observer that init registers with observeForever on the parent's standings. Each
 * time that data changes, the observer caches the list and publishes the rebuilt cells as content.
 * onCleared removes the observer, because a forever observer is not tied to any lifecycle.
 * subscribeData fetches nothing and returns null.
 */
package com.cylario.squad.matchcenter.standings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.ConfigEntity
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.squad.matchcenter.flow.MatchCenterViewModel
import com.cylario.squad.rankings.standings.cells.StandingsCell
import com.cylario.squad.rankings.standings.cells.StandingsHeaderCell
import com.cylario.squad.rankings.standings.models.StandingHeaderUI
import com.cylario.squad.rankings.standings.models.StandingsUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.utils.StandingUtils
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import com.galvimex.domainmodels.soccer.standing.SoccerStandingsEntity
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MatchCenterStandingsViewModel constructor(
    private val matchCenterViewModel: MatchCenterViewModel,
    private val competitionEntity: CompetitionEntity?
) : BaseStateViewModel<List<Cell<*>>>(), KoinComponent {
    private val configProvider: ConfigProvider by inject()
    /**
     * The getter asks configProvider on every access instead of keeping a copy.
     */
    private val config: ConfigEntity
        get() = configProvider.config

    private val standings = MutableLiveData<List<SoccerStandingsEntity>>()

    /**
     * A null list is cached as empty, but the header cell is still built and shown.
     */
    private val observer = Observer<List<SoccerStandingsEntity>> { standingsList ->
        this@MatchCenterStandingsViewModel.standings.value = standingsList ?: emptyList()
        val cells = arrayListOf<Cell<*>>()

        // A null list counts as group size 0.
        val isUcl = StandingUtils.isUcl(
            competitionId = competitionEntity?.id,
            groupSize = standingsList?.size ?: 0
        )

        val header = StandingsHeaderCell(
            StandingHeaderUI(
                competitionId = competitionEntity?.id ?: "",
                roundName = standingsList?.firstOrNull()?.roundId ?: "",
                competitionName = competitionEntity?.name ?: "",
                isCompetitionVisible = false
            )
        )
        cells.add(header)

        // Index is zero-based. For example, with 4 teams the list holds the header, 4 rows and one
        // extra cell for each index where getUclHeaderCell returns non-null.
        standingsList?.forEachIndexed { index, standings ->
            StandingUtils.getUclHeaderCell(isUcl = isUcl, position = index)?.let { ucl ->
                cells.add(ucl)
            }
            cells.add(
                StandingsCell(
                    StandingsUI(
                        competitionId = competitionEntity?.id ?: "",
                        standingItem = standings,
                        isActivated = config.squad.men.teamId == standings.team.teamId
                                || config.squad.women.teamId == standings.team.teamId
                                || config.squad.youth.teamId == standings.team.teamId,
                        indicatorColorResId = StandingUtils.getUclIndicator(isUcl = isUcl, teamPosition = index)
                    )
                )
            )
        }
        this@MatchCenterStandingsViewModel.baseDataState.showContentScene(cells)
    }

    init {
        // Loading is set first; if the parent already holds standings, observeForever delivers
        // them at once and replaces loading with content.
        baseDataState.showLoadingScene()
        matchCenterViewModel.standings.observeForever(observer)
        reloadData()
    }

    override fun subscribeData(force: Boolean): Disposable? {
        return null
    }

    override fun onCleared() {
        matchCenterViewModel.standings.removeObserver(observer)
        super.onCleared()
    }
}
