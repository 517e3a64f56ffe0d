/*
 * Turns the match list published by a shared RankingsViewModel into calendar cells and sends taps
 * to the match center. An observer registered in init keeps only the matches of the selected
 * single competition and passes them to updateUI. updateUI maps each match to a cell, attaches
 * click listeners for MEN and WOMEN squads only and records a scroll position. Taps, cell buttons
 * and a pending deep link read once at construction all navigate through onMatchCenterClick.
 * Ticket taps go to TicketsActionState, and onCleared removes the observer.
 */
package com.cylario.squad.rankings.calendar

import android.net.Uri
import androidx.lifecycle.Observer
import com.cylario.core.SquadType
import com.cylario.core.analytics.MatchCenterSource
import com.cylario.core.analytics.MatchCenterType
import com.cylario.core.analytics.TicketSource
import com.cylario.core.repositories.deepLinks.DeepLinksRepository
import com.cylario.core.repositories.squad.MatchItemWithTicketsInfo
import com.cylario.core.repositories.squad.MatchStatus
import com.cylario.core.repositories.squad.matchcenter.MatchCenterArgs
import com.cylario.core.repositories.squad.matchcenter.MatchCenterTab
import com.cylario.squad.R
import com.cylario.squad.matchcenter.flow.MatchCenterFragmentArgs
import com.cylario.squad.matchcenter.flow.mapper.MatchUiMapper
import com.cylario.squad.rankings.CompetitionUI
import com.cylario.squad.rankings.RankingsViewModel
import com.cylario.squad.rankings.calendar.cells.MatchLastResultCell
import com.cylario.squad.rankings.calendar.cells.MatchLiveCell
import com.cylario.squad.rankings.calendar.cells.MatchNextCell
import com.cylario.squad.rankings.calendar.cells.MatchResultCell
import com.cylario.squad.rankings.calendar.models.RankingsMatchUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.navigation.NavigationCommand
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Shows the matches that rankingsViewModel publishes as calendar cells. It observes that LiveData
 * with observeForever and removes the observer when this view model is cleared.
 */
class CalendarListViewModel(private val rankingsViewModel: RankingsViewModel) : BaseStateViewModel<List<Cell<*>>>(), KoinComponent{

    private val matchUiMapper: MatchUiMapper by inject()
    /**
     * Receives the tickets button taps from cells built here and emits the resulting URL or dialog
     * through its own events.
     */
    val ticketsActionState: TicketsActionState by inject()

    /**
     * updateUI sets this to the index of the last finished or live match in the most recent list.
     */
    val scrollToPosition = SingleLiveEvent<Int>()
    /**
     * Resolved eagerly, because the init block below reads its pending item.
     */
    private val deepLinksRepository: DeepLinksRepository = get()

    val customTabsLiveData = SingleLiveEvent<String>()

    /**
     * Must stay above init, since property initializers and init run in textual order. If
     * competition info is missing or the selected index is out of range, getOrNull gives null and
     * every match is kept. A null list under a single competition becomes empty.
     */
    private val observer = Observer<List<MatchItemWithTicketsInfo>?>  {  tempMatchesList ->
        var matchesList = tempMatchesList;
        val competitionInfo = rankingsViewModel.competitionsInfo.value
        val competition = competitionInfo?.competitions?.getOrNull(competitionInfo.selectedCompetition)

        when(competition) {
            is CompetitionUI.SingleCompetitionUi -> {
                matchesList = matchesList?.filter {
                    it.matchItem.competitionId == competition.competitionEntity.id
                } ?: listOf()
            }
            else -> Unit
        }
        updateUI(matchesList)
    }

    init {
        firstLoad()
        baseDataState.showLoadingScene()
        // The pending item is cleared before parsing, so the link is used only once, even when
        // parsing throws.
        deepLinksRepository.item?.let {
            deepLinksRepository.item = null
            // A link with fewer than three path segments throws here and falls into the empty
            // catch.
            try {
                // Deep link path: competition id in the first segment, match id in the third
                val uri = Uri.parse(it.id)
                val competationId = uri.pathSegments[0]
                val matchId = uri.pathSegments[2]
                // A missing or unknown tab value gives a null tab.
                val tab = when(uri.getQueryParameter("tab")){

                    "lineup" -> MatchCenterTab.Type.LINEUPS
                    "match_report" -> MatchCenterTab.Type.NEWS
                    else -> null
                }

                onMatchCenterClick(matchId, competationId, tab)
            } catch (exception: Exception) {
            }
        }

        // observeForever has no lifecycle owner, so the observer stays active until onCleared
        // removes it. A value already held by allMatches is delivered right away.
        rankingsViewModel.allMatches.observeForever(observer)
    }

    private val squadType
        get() = rankingsViewModel.squadType

    /**
     * This only starts loading; the matches reach this class through the allMatches observer.
     */
    override fun loadData(force: Boolean) {
        rankingsViewModel.loadMatches()
    }

    /**
     * Data arrives through LiveData, so no Rx subscription is kept.
     */
    override fun subscribeData(force: Boolean): Disposable? {
        return null
    }

    override fun onCleared() {
        rankingsViewModel.allMatches.removeObserver(observer)
        super.onCleared()
    }

    /**
     * A null or empty list still ends in the content scene, with no cells.
     */
    private fun updateUI(list: List<MatchItemWithTicketsInfo>?) {
        val result: MutableList<Cell<*>> = arrayListOf()

        list?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, matchItemWithTicketsInfo ->
            val matchUi = RankingsMatchUI(
                    matchUi = matchUiMapper.mapFrom(matchItemWithTicketsInfo.matchItem, matchItemWithTicketsInfo.customStatus),
                    match = matchItemWithTicketsInfo
            )
            // Squads other than MEN and WOMEN get cells with no ticket, report or match center
            // listeners.
            if (isItemsClickable()) {
                matchUi.ticketsClickListener = { ticketsActionState.onTicketsButtonClick(matchItemWithTicketsInfo, TicketSource.CALENDAR) }
                matchUi.matchReportClickListener = { onMatchCenterClick(matchUi.match.matchItem.matchId,
                        matchUi.match.matchItem.competitionId, type = MatchCenterTab.Type.NEWS, matchCenterType = MatchCenterType.MATCH_REPORT)   }
                matchUi.matchCenterClickListener = { onMatchCenterClick(matchUi.match.matchItem.matchId,  matchUi.match.matchItem.competitionId) }
            }
            // Example: statuses FINISHED, FINISHED, LIVE, PRE_MATCH set scrollToPosition to 0,
            // then 1, then 2, so 2 is the value left.
            val cell = when (matchUi.match.matchItem.matchStatus) {
                MatchStatus.FINISHED -> {
                    scrollToPosition.value = index
                    // Only the match whose id equals firstCompletedMatchId gets
                    // MatchLastResultCell, and only for clickable squads.
                    if (isItemsClickable() && matchUi.match.matchItem.matchId == rankingsViewModel.firstCompletedMatchId.value)
                        MatchLastResultCell(matchUi) { onItemClicked(it.item) }
                    else
                        MatchResultCell(matchUi) { onItemClicked(it.item) }
                }
                MatchStatus.LIVE -> {
                    scrollToPosition.value = index
                    MatchLiveCell(matchUi, isItemsClickable()) { onItemClicked(it.item) }
                }
                MatchStatus.PRE_MATCH, MatchStatus.POSTPONED, MatchStatus.ABANDONED -> MatchNextCell(matchUi) { onItemClicked(it.item) }
            }
            result.add(cell)
        }

        baseDataState.showContentScene(result)
    }

    /**
     * Finished and live matches open the match center; pre-match, postponed and abandoned ones do
     * nothing.
     */
    private fun onItemClicked(rankingsMatchUI: RankingsMatchUI) {
        when (rankingsMatchUI.match.matchItem.matchStatus) {
            MatchStatus.FINISHED -> {
                if (isItemsClickable() && rankingsMatchUI.match.matchItem.matchId == rankingsViewModel.firstCompletedMatchId.value) {
                    onMatchCenterClick(rankingsMatchUI.match.matchItem.matchId, rankingsMatchUI.match.matchItem.competitionId)
                } else {
                    onMatchCenterClick(rankingsMatchUI.match.matchItem.matchId, rankingsMatchUI.match.matchItem.competitionId)
                }
            }
            MatchStatus.LIVE -> {
                onMatchCenterClick(rankingsMatchUI.match.matchItem.matchId, rankingsMatchUI.match.matchItem.competitionId)
            }
            MatchStatus.PRE_MATCH, MatchStatus.POSTPONED, MatchStatus.ABANDONED -> {
            }
        }
    }

    /**
     * The squad check also applies to the deep link path. The defaults pass a null tab and the
     * MATCH_CENTER type, and the source is always CALENDAR.
     */
    private fun onMatchCenterClick(matchId: String, competitionId: String, type:MatchCenterTab.Type? = null, matchCenterType: MatchCenterType = MatchCenterType.MATCH_CENTER) {
        if (!isItemsClickable()) return
        navigate(NavigationCommand.To(
            R.id.action_calendarFragment_to_matchCenterFragment,
            MatchCenterFragmentArgs(MatchCenterArgs(
                    matchId,competitionId, type, matchCenterType, MatchCenterSource.CALENDAR)).toBundle()))
    }

    /**
     * Reads squadType from rankingsViewModel on each call.
     */
    private fun isItemsClickable() = squadType == SquadType.MEN || squadType == SquadType.WOMEN

    /**
     * Emits the URL once through customTabsLiveData.
     */
    fun openWeb(url: String) {
        customTabsLiveData.value = url
    }
}
