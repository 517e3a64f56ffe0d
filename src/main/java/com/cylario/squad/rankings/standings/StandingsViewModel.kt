/*
 * Builds the list of standings cells for a team across several competitions and keeps it
 * refreshed. subscribeData requests one standing per competition, merges the results, restores the
 * given competition order, and passes each result through mapResultEntity, which turns its groups
 * into header and row cells. While mapping, mapResultEntity stores the first row that matches a
 * configured squad team in positionToScroll. After the content scene is shown, that value is
 * forwarded to scrollToPosition. The whole chain re-runs on a fixed interval after both success
 * and failure.
 */
package com.cylario.squad.rankings.standings

import androidx.lifecycle.MutableLiveData
import com.cylario.core.SquadType
import com.cylario.core.di.ApiQualifiersMapper
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.ConfigEntity
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.utils.TypedKeyQualifier
import com.cylario.squad.rankings.standings.cells.StandingsCell
import com.cylario.squad.rankings.standings.cells.StandingsHeaderCell
import com.cylario.squad.rankings.standings.interactors.StandingsInteractor
import com.cylario.squad.rankings.standings.models.StandingHeaderUI
import com.cylario.squad.rankings.standings.models.StandingsUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.utils.StandingUtils
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import com.galvimex.domainmodels.soccer.standing.SoccerStandingGroupEntity
import com.galvimex.domainmodels.soccer.standing.SoccerStandingStageEntity
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit

class StandingsViewModel(private val teamId: String,
                         internal val competitions: List<CompetitionEntity>,
                         squadType: SquadType
) : BaseStateViewModel<List<Cell<*>>>() {

    private val configProvider: ConfigProvider by inject()
    private val apiQualifiersMapper: ApiQualifiersMapper by inject()
    /**
     * The interactor binding is looked up with a qualifier made from the name that
     * apiQualifiersMapper returns for squadType, so each squad type can resolve to its own
     * implementation.
     */
    private val standingsInteractor: StandingsInteractor by inject(
            TypedKeyQualifier(
                StandingsInteractor::class,
                apiQualifiersMapper.mapFrom(squadType).name
            )
    )

    private val config: ConfigEntity
        get() = configProvider.config

    /**
     * Used both as the delay before the next refresh after success and as the delay before a retry
     * after an error.
     */
    private val autorefreshIntervalInSeconds: Long = 60L

    /**
     * Written only while it is still null, so the first matching row found is kept across later
     * refreshes.
     */
    private val positionToScroll = MutableLiveData<Int>()

    val scrollToPosition = SingleLiveEvent<Int>()

    /**
     * The loading scene is shown before firstLoad starts, so it is already up when the first
     * request goes out.
     */
    init {
        baseDataState.showLoadingScene()
        firstLoad()
    }

    override fun subscribeData(force: Boolean): Disposable {
        val requests = ArrayList<Single<StandingData>>()
        competitions.forEach {
            // A failed competition becomes an empty stage rather than an error, so the merge still
            // completes and that competition simply yields no cells.
            requests.add(standingsInteractor.getStandings(it.id, it.seasonId, teamId)
                .onErrorReturn { SoccerStandingStageEntity("", "", emptyList()) }
                .map { result -> StandingData(it, result) }
            )
        }

        // Single.merge emits results in completion order, not request order, which is why the list
        // is sorted again below.
        return Single.merge(requests)
            .toList()
            .observeOnMain()
            .doOnError { baseDataState.handleError() }
            .repeatWhen { it.delay(autorefreshIntervalInSeconds, TimeUnit.SECONDS) }
            .retryWhen { it.delay(autorefreshIntervalInSeconds, TimeUnit.SECONDS) }
            .map {
                // keep the order in which the competitions were given
                if (it.size > 1) {
                    // Sorts by each result's index in competitions; for example, if the given
                    // order is A, B, C and the results arrive as C, A, B, they are reordered to A,
                    // B, C.
                    it.sortBy { data -> competitions.indexOfFirst { competition -> competition.id == data.competition.id } }
                }
                val cells = ArrayList<Cell<*>>()
                // The competition name is marked as visible in the header only when more than one
                // competition is shown.
                val hasCompetitionInfo = it.size > 1
                it.forEachIndexed { _, standingsDefinition ->
                    cells.addAll(mapResultEntity(standingsDefinition, hasCompetitionInfo))
                }
                return@map cells.toList()
            }
            .observeOnMain()
            .subscribe({
                baseDataState.showContentScene(it)
                // Runs after the content is shown, so the list already holds the rows that the
                // position points to.
                scrollToPosition.value = positionToScroll.value
            }, { baseDataState.handleError() })
    }

    private fun mapResultEntity(resultEntity: StandingData, hasCompetitionInfo: Boolean): List<Cell<*>> {
        val cells = ArrayList<Cell<*>>()

        // A single top header is added only when the stage has at most one group and that first
        // group has rows.
        if (resultEntity.standing.groups.firstOrNull()?.standings?.isNotEmpty() == true &&
            resultEntity.standing.groups.size <= 1
        ) {
            cells.add(
                StandingsHeaderCell(
                    StandingHeaderUI(
                        resultEntity.competition.id,
                        resultEntity.standing.groups.firstOrNull()?.standings?.firstOrNull()?.roundId ?: "",
                        resultEntity.competition.name,
                        hasCompetitionInfo
                    )
                )
            )
        }

        resultEntity.standing.groups.forEachIndexed { groupIndex, standingGroupEntity: SoccerStandingGroupEntity ->
            if (resultEntity.standing.groups.size > 1) {
                // With several groups, each group gets its own header whose title is the
                // competition name joined with the group name.
                cells.add(
                    StandingsHeaderCell(
                        StandingHeaderUI(
                            competitionId = standingGroupEntity.groupId,
                            roundName = standingGroupEntity.standings.firstOrNull()?.roundId
                                .orEmpty(),
                            competitionName = "${resultEntity.competition.name} - ${standingGroupEntity.name
                                .orEmpty()}",
                            isCompetitionVisible = true
                        )
                    )
                )
            }

            val isUclParticipant = StandingUtils.isUcl(
                resultEntity.competition.id, standingGroupEntity.standings.size
            )

            standingGroupEntity.standings.forEachIndexed { index, standingsEntity ->

                StandingUtils.getUclHeaderCell(isUclParticipant, index)?.let {
                    cells.add(it)
                }

                val isMTeam = config.squad.men?.teamId == standingsEntity.team?.teamId ||
                        config.squad.women?.teamId == standingsEntity.team?.teamId ||
                        config.squad.youth?.teamId == standingsEntity.team?.teamId

                if (isMTeam && positionToScroll.value == null) {
                    // For a later group, the first group's size is added once for every preceding
                    // group; with a first group of 4 rows, groupIndex 2 and index 1, the value is
                    // 4 + 4 + 1 = 9.
                    val value = if (groupIndex <= 0) index else {
                        var groupSize = 0
                        (0 until groupIndex).forEach {
                            groupSize += resultEntity.standing.groups.firstOrNull()?.standings?.size ?: 0
                        }
                        groupSize + index
                    }
                    positionToScroll.value =
                        value
                }

                // The row is marked activated when it matches a configured squad team, and its
                // indicator color depends on its index within the group.
                cells.add(
                    StandingsCell(
                        StandingsUI(
                            competitionId = resultEntity.competition.id,
                            standingItem = standingsEntity,
                            isActivated = isMTeam,
                            indicatorColorResId = StandingUtils.getUclIndicator(isUclParticipant, index)
                        )
                    )
                )
            }
        }

        return cells.toList()
    }
}
