/*
 * Holds state for the team stats screen. It builds the selectable men's competitions from config,
 * publishes the fixed tab list and loads the home team's players for the chosen competition. Opta
 * player stats are zipped with content-repository portraits and matched by player id. Selecting a
 * valid competition updates the selection and reloads players.
 */
package com.cylario.squad.teamstats

import androidx.lifecycle.MutableLiveData
import com.cylario.core.SquadType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.squad.OptaRepository
import com.cylario.core.repositories.squad.players.PlayerEntity
import com.cylario.squad.rankings.CompetitionUI
import com.cylario.squad.rankings.CompetitionsInfo
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TeamStatsViewModel : BaseStateViewModel<List<TeamStatsTab>>(), KoinComponent {

    private val optaRepository by inject<OptaRepository>()
    private val configProvider by inject<ConfigProvider>()
    private val drawerMenuRepository by inject<DrawerMenuRepository>()
    /**
     * This is read once when the object is built, unlike teamId, which is re-read from config on
     * every access.
     */
    private val competitions = configProvider.config.getCompetitions(SquadType.MEN)
    private val teamId: String
        get() = configProvider.config.getHomeTeamId(SquadType.MEN)

    val competitionsInfo = MutableLiveData<CompetitionsInfo>()
    val players = MutableLiveData<List<PlayerEntity>>()
    val openTab = SingleLiveEvent<Int>()

    private val playersRepository by inject<KenticoContentRepository>()

    init {
        baseDataState.showLoadingScene()
        // The selected index is the first SingleCompetitionUi, or 0 when there is none. Every
        // mapped item is a single competition, so the index is 0 for a non-empty list.
        competitionsInfo.value = mapCompetitions(competitions).let { competitions ->
            CompetitionsInfo(
                competitions.indexOfFirst { it is CompetitionUI.SingleCompetitionUi }.takeIf { it >= 0 } ?: 0,
                competitions
            )
        }
        baseDataState.showContentScene(TeamStatsTab.entries.toList())
        // This needs at least one configured competition, because the selected index is used
        // directly and the item is cast to SingleCompetitionUi.
        competitionsInfo.value!!.competitions[competitionsInfo.value!!.selectedCompetition].let { competitionUi ->
            loadStats((competitionUi as CompetitionUI.SingleCompetitionUi).competitionEntity)
        }
    }

    private fun mapCompetitions(competitionEntities: List<CompetitionEntity>):List<CompetitionUI> =
        competitionEntities.map { competition ->
            CompetitionUI.SingleCompetitionUi(
                competition
            ) as CompetitionUI
        }

    private fun loadStats(selectedCompetition: CompetitionEntity) {
        // Both requests must succeed for the players to load. If either one fails, the error
        // handler publishes an empty list.
        Singles.zip(
            optaRepository.getPlayersList(selectedCompetition.id, selectedCompetition.seasonId, teamId),
            playersRepository.getPlayersList(SquadType.MEN)
        )
            .observeOnMain()
            .map { (players, portraits) ->
                players.map { squadPlayer ->
                    val photo = portraits.firstOrNull { p ->
                        p.playerId == squadPlayer.playerId
                    }?.playerImage
                    // A player with no matching portrait gets a null image. When ids repeat, the
                    // first match wins.
                    squadPlayer.copy(playerImage = photo)
                }
            }
            .subscribe({
                players.value = it
            }, {
                players.value = emptyList()
            })
            .also { disposable ->
                this.disposable = disposable
            }
    }

    fun openDrawer() = drawerMenuRepository.openDrawer()

    fun selectCompetition(position: Int) {
        // The size falls back to 0 when there is no info, so nothing passes the check. For
        // example, with 3 competitions, position 3 is ignored.
        if (position >=0 && position < competitionsInfo.value?.competitions?.size ?: 0) {
            // The copy keeps the competition list and changes only the selected index.
            competitionsInfo.value = competitionsInfo.value?.copy(selectedCompetition = position)
            loadStats(competitionsInfo.value?.competitions?.get(position).let { (it as CompetitionUI.SingleCompetitionUi).competitionEntity} )
        }
    }

    /**
     * This returns no subscription, because loading starts from init and selectCompetition
     * instead.
     */
    override fun subscribeData(force: Boolean): Disposable? = null
}
