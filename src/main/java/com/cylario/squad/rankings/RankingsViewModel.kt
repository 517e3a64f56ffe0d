/*
 * Drives a rankings screen for one squad and team. At construction it turns the squad's configured
 * competitions into a selectable list, picks the starting entry, builds that entry's tabs and
 * emits which tab to open. selectCompetition later changes the selection and rebuilds the tabs
 * with the same createTabs rule. loadMatches separately polls the matches for all competitions and
 * publishes them along with the id of the last finished match.
 */
package com.cylario.squad.rankings

import androidx.lifecycle.MutableLiveData
import com.cylario.core.SquadType
import com.cylario.core.di.ApiQualifiersMapper
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.CompetitionType
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.cylario.core.repositories.drawermenu.MenuType
import com.cylario.core.repositories.squad.MatchItemWithTicketsInfo
import com.cylario.core.repositories.squad.MatchStatus
import com.cylario.core.utils.TypedKeyQualifier
import com.cylario.squad.rankings.calendar.interactors.GetMatchesInteractor
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit

class RankingsViewModel(
    val squadType: SquadType,
    initialTab: MenuType,
    private val initialCompetition: CompetitionEntity?,
    val teamId: String
) : BaseViewModel(), KoinComponent {

    private val drawerMenuRepository: DrawerMenuRepository by inject()
    private val apiQualifiersMapper: ApiQualifiersMapper by inject()
    private val configProvider: ConfigProvider = get()
    /**
     * Read once at construction. It feeds both the selectable list and every match request, so
     * config changes after construction are not picked up.
     */
    private val competitions = configProvider.config.getCompetitions(squadType)

    val competitionsInfo = MutableLiveData<CompetitionsInfo>()
    val tabs = MutableLiveData<List<RankingsTab>>()
    val openTab = SingleLiveEvent<Int>()

    /**
     * The same delay applies both between successful refreshes and before retrying after an error.
     */
    private val autorefreshIntervalInSeconds = 60L
    val allMatches = MutableLiveData<List<MatchItemWithTicketsInfo>>()
    val firstCompletedMatchId = MutableLiveData<String>()

    /**
     * The qualifier is built from the mapped squad type, so each squad type resolves its own
     * interactor binding.
     */
    private val getMenMatchesInteractor: GetMatchesInteractor by inject(
        TypedKeyQualifier(
            GetMatchesInteractor::class,
            apiQualifiersMapper.mapFrom(squadType).name
        )
    )

    init {
        val mappedCompetitions = mapCompetitions(competitions)
        // This matches only single entries by id. For example, with competitions A and B the list
        // is [All, A, B], and an initial B gives 2, while a null or unknown initial competition
        // falls back to 0.
        val selectedIndex = mappedCompetitions.indexOfFirst {
            it is CompetitionUI.SingleCompetitionUi && it.competitionEntity.id == initialCompetition?.id
        }.takeIf { it >= 0 } ?: 0

        val competitionsInfo = CompetitionsInfo(
            selectedCompetition = selectedIndex,
            competitions = mappedCompetitions
        )
        this.competitionsInfo.value = competitionsInfo
        // Tabs are built from competitionsInfo, so it must be set first.
        this.tabs.value = createTabs(competitionsInfo.competitions[competitionsInfo.selectedCompetition])

        with(initialTab) {
            // 0 = calendar and results, 1 = standings
            val index = when (this) {
                // Any other menu type opens standings.
                MenuType.CALENDAR_RESULTS -> 0
                else -> 1
            }
            openTab.value = index
        }
    }

    fun loadMatches() {
        // Dropping the previous subscription keeps repeated calls from stacking several pollers.
        disposable?.dispose()
        disposable = getMenMatchesInteractor.getMatches(true, teamId, competitions, squadType)
            .observeOnMain()
            .repeatWhen { it.delay(autorefreshIntervalInSeconds, TimeUnit.SECONDS) }
            .retryWhen { it.delay(autorefreshIntervalInSeconds, TimeUnit.SECONDS) }
            .map {
                // These LiveData writes run on the main thread because observeOnMain comes before
                // map. findLast gives the last finished match in list order, or null when none has
                // finished.
                firstCompletedMatchId.value =
                    it.findLast { it.matchItem.matchStatus == MatchStatus.FINISHED }?.matchItem?.matchId
                allMatches.value = it
            }
            .subscribe({ }, { })
    }

    private fun mapCompetitions(competitionEntities: List<CompetitionEntity>): List<CompetitionUI> {
        return mutableListOf<CompetitionUI>().apply {
            // The "all" entry is added only when there are at least two competitions, so a single
            // competition is shown alone.
            if (competitionEntities.size > 1) {
                add(CompetitionUI.AllCompetitionsUI())
            }
            addAll(competitionEntities.map { CompetitionUI.SingleCompetitionUi(it) })
        }
    }

    private fun createTabs(competition: CompetitionUI): List<RankingsTab> = when (competition) {
        is CompetitionUI.AllCompetitionsUI -> {
            // Calendar keeps every competition, but standings leave out cups and qualifier-mode
            // ones. For example, [league, cup] gives standings for the league only.
            val withoutCupOrQualifiers = competitions.filter {
                it.type != CompetitionType.CUP && !it.isQualifiersMode
            }
            listOf(
                RankingsTab(RankingsTab.Type.CALENDAR_AND_RESULTS, competitions),
                RankingsTab(RankingsTab.Type.STANDINGS, withoutCupOrQualifiers)
            )
        }
        is CompetitionUI.SingleCompetitionUi -> {
            // A cup or qualifier-mode competition gets only the calendar tab.
            if (competition.competitionEntity.type != CompetitionType.CUP
                && !competition.competitionEntity.isQualifiersMode
            ) {
                listOf(
                    RankingsTab(RankingsTab.Type.CALENDAR_AND_RESULTS, listOf(competition.competitionEntity)),
                    RankingsTab(RankingsTab.Type.STANDINGS, listOf(competition.competitionEntity))
                )
            } else {
                listOf(
                    RankingsTab(RankingsTab.Type.CALENDAR_AND_RESULTS, listOf(competition.competitionEntity))
                )
            }
        }
    }

    fun openDrawer() {
        drawerMenuRepository.openDrawer()
    }

    fun selectCompetition(position: Int) {
        // Out-of-range positions are ignored, and so is any position when competitionsInfo is
        // null, since the size then counts as 0.
        if (position >= 0 && position < (competitionsInfo.value?.competitions?.size ?: 0)) {
            competitionsInfo.value =
                competitionsInfo.value?.copy(selectedCompetition = position)
            competitionsInfo.value?.let {
                tabs.value = createTabs(it.competitions[it.selectedCompetition])
            }
        }
    }
}
