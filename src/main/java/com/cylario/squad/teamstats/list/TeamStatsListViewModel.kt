/*
 * Turns the players list held by a shared TeamStatsViewModel into ranked list cells for one
 * statistic tab. The constructor's init block registers an observer on that list. Each time the
 * list changes, the observer sorts the players by the chosen stat, numbers them from 1, and
 * publishes the cells as the content scene. When the view model is cleared, the observer is
 * removed again.
 */
package com.cylario.squad.teamstats.list

import androidx.lifecycle.Observer
import com.cylario.core.repositories.squad.players.PlayerEntity
import com.cylario.squad.teamstats.TeamStatsTab
import com.cylario.squad.teamstats.TeamStatsViewModel
import com.cylario.squad.teamstats.list.cell.PlayerStatItemCell
import com.cylario.squad.teamstats.list.models.PlayerStatItemUI
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable

/**
 * One instance serves one tab. The stat passed in picks which field every emission is ranked by.
 */
class TeamStatsListViewModel(
    private val teamStatsViewModel: TeamStatsViewModel, private val stat: TeamStatsTab
) :
    BaseStateViewModel<List<Cell<*>>>() {

    /**
     * Only puts the state into refresh and starts no work of its own. Content arrives later
     * through the observer, so the returned Disposable is null.
     */
    override fun subscribeData(force: Boolean): Disposable? {
        baseDataState.showRefresh()
        return null
    }

    /**
     * Must stay declared above init, because property initializers run in order and init registers
     * this instance. A null list makes sortedList null, and that null is passed on to
     * showContentScene.
     */
    private val observer = Observer<List<PlayerEntity>?> { list ->
        val sortedList = when (stat) {
            // Ranks by duelsWon, highest first. Players with a null stat sort after every non-null
            // value and show "0". Ties keep their incoming order because the sort is stable.
            // Example: duelsWon of 3, null and 7 gives ranks "1", "2", "3" with values "7", "3",
            // "0".
            TeamStatsTab.DUELS -> list?.sortedByDescending { it.playerStat?.duelsWon }
                ?.mapIndexed { index, playerEntity ->
                    PlayerStatItemCell(
                        PlayerStatItemUI(
                            playerEntity.copy(), (index + 1).toString(),
                            (playerEntity.playerStat?.duelsWon ?: 0).toString()
                        )
                    )
                }
            // Every branch below follows the same pattern, changing only the field that is read.
            // The when has no else and is used as a value, so a new TeamStatsTab constant needs
            // its own branch here.
            TeamStatsTab.TACKLES -> list?.sortedByDescending { it.playerStat?.tacklesWon }
                ?.mapIndexed { index, playerEntity ->
                    PlayerStatItemCell(
                        PlayerStatItemUI(
                            playerEntity.copy(), (index + 1).toString(),
                            (playerEntity.playerStat?.tacklesWon ?: 0).toString()
                        )
                    )
                }
            TeamStatsTab.TIMEPLAYED -> list?.sortedByDescending { it.playerStat?.timePlayed }
                ?.mapIndexed { index, playerEntity ->
                    PlayerStatItemCell(
                        PlayerStatItemUI(
                            playerEntity.copy(), (index + 1).toString(),
                            (playerEntity.playerStat?.timePlayed ?: 0).toString()
                        )
                    )
                }
            TeamStatsTab.GOALS -> list?.sortedByDescending { it.playerStat?.goals?.goalsTotal }
                ?.mapIndexed { index, playerEntity ->
                    PlayerStatItemCell(
                        PlayerStatItemUI(
                            playerEntity.copy(), (index + 1).toString(),
                            (playerEntity.playerStat?.goals?.goalsTotal ?: 0).toString()
                        )
                    )
                }
            TeamStatsTab.ASSISTS -> list?.sortedByDescending { it.playerStat?.assists }
                ?.mapIndexed { index, playerEntity ->
                    PlayerStatItemCell(
                        PlayerStatItemUI(
                            playerEntity.copy(), (index + 1).toString(),
                            (playerEntity.playerStat?.assists ?: 0).toString()
                        )
                    )
                }
            TeamStatsTab.SHOTS -> list?.sortedByDescending { it.playerStat?.shots?.shotsTotal }
                ?.mapIndexed { index, playerEntity ->
                    PlayerStatItemCell(
                        PlayerStatItemUI(
                            playerEntity.copy(), (index + 1).toString(),
                            (playerEntity.playerStat?.shots?.shotsTotal ?: 0).toString()
                        )
                    )
                }
            TeamStatsTab.PASSES -> list?.sortedByDescending { it.playerStat?.passes?.passesSuccessfull }
                ?.mapIndexed { index, playerEntity ->
                    PlayerStatItemCell(
                        PlayerStatItemUI(
                            playerEntity.copy(), (index + 1).toString(),
                            (playerEntity.playerStat?.passes?.passesSuccessfull ?: 0).toString()
                        )
                    )
                }
            TeamStatsTab.TOUCHES -> list?.sortedByDescending { it.playerStat?.touches }
                ?.mapIndexed { index, playerEntity ->
                    PlayerStatItemCell(
                        PlayerStatItemUI(
                            playerEntity.copy(), (index + 1).toString(),
                            (playerEntity.playerStat?.touches ?: 0).toString()
                        )
                    )
                }
        }

        // Republishes the whole ranked list on every emission, not just the changes.
        baseDataState.showContentScene(sortedList)
    }

    init {
        // observeForever is not bound to any lifecycle owner, so the registration lasts until
        // onCleared removes it. If the LiveData already holds a value, it is delivered right away.
        teamStatsViewModel.players.observeForever(observer)
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the same observer instance that was registered. Without this, the shared
        // LiveData would keep this cleared view model alive and keep calling it.
        teamStatsViewModel.players.removeObserver(observer)
    }
}
