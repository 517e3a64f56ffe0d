/*
 * Builds the list of stat cells for a player's details screen from the player published by a
 * parent PlayerDetailsViewModel. An observer registered at construction stores each emitted
 * PlayerEntity and then calls firstLoad. subscribeData reads that stored player and assembles the
 * cells in a fixed order: a matches/minutes cell, a group from one of four position builders, and
 * a cards cell. It then hands the list to the base state through subscribeState. The observer is
 * attached with observeForever, so onCleared must detach it.
 */
package com.cylario.squad.players.details.stats

import androidx.lifecycle.Observer
import com.cylario.core.repositories.squad.players.PlayerEntity
import com.cylario.core.repositories.squad.players.PlayerPosition
import com.cylario.core.repositories.squad.players.PlayerStatEntity
import com.cylario.core.utils.ResourceProvider
import com.cylario.squad.R
import com.cylario.squad.players.details.common.PlayerDetailsViewModel
import com.cylario.squad.players.details.stats.cells.PlayerDetailsAttackCell
import com.cylario.squad.players.details.stats.cells.PlayerDetailsAttackShortStatCell
import com.cylario.squad.players.details.stats.cells.PlayerDetailsCardsStatCell
import com.cylario.squad.players.details.stats.cells.PlayerDetailsCommonStatCell
import com.cylario.squad.players.details.stats.cells.PlayerDetailsDefenceCell
import com.cylario.squad.players.details.stats.cells.PlayerDetailsDefenceShortStatCell
import com.cylario.squad.players.details.stats.cells.PlayerDetailsGoalkeeperStatCell
import com.cylario.squad.players.details.stats.cells.PlayerDetailsPassesStatCell
import com.cylario.squad.players.details.stats.models.PlayerDetailsAttackStatUI
import com.cylario.squad.players.details.stats.models.PlayerDetailsCardsUI
import com.cylario.squad.players.details.stats.models.PlayerDetailsCommonStatUI
import com.cylario.squad.players.details.stats.models.PlayerDetailsDefenceStatUI
import com.cylario.squad.players.details.stats.models.PlayerDetailsGoalkeeperStatUI
import com.cylario.squad.players.details.stats.models.PlayerDetailsPassesUI
import com.cylario.squad.utils.concatWithTextSize
import com.cylario.squad.utils.getAsInt
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.utils.extensions.spToPx
import com.galvimex.coreui.utils.extensions.subscribeState
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * State is the ordered cell list; KoinComponent is what lets the injected field below resolve.
 */
class PlayerStatViewModel(private val playerDetailsViewModel: PlayerDetailsViewModel) :
    BaseStateViewModel<List<Cell<*>>>(), KoinComponent {

    /**
     * Resolved lazily through Koin on first access, which is the first subscribeData call.
     */
    private val resourceProvider: ResourceProvider by inject()

    /**
     * Null until the parent LiveData first emits; every builder below accepts the resulting null
     * stats and position.
     */
    private var player: PlayerEntity? = null

    /**
     * Stores the player before calling firstLoad, so anything that reads player afterwards sees
     * the new value.
     */
    private val playerObserver = Observer<PlayerEntity> {
        player = it
        firstLoad()
    }

    init {
        // observeForever has no lifecycle owner, so this registration lives until the
        // removeObserver call in onCleared.
        playerDetailsViewModel.player.observeForever(playerObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // Without this, the parent's LiveData would keep referencing the observer and, through it,
        // this ViewModel after it is cleared.
        playerDetailsViewModel.player.removeObserver(playerObserver)
    }

    /**
     * Builds all cells synchronously from the current player snapshot, then wraps them in a
     * Single; force is passed straight to subscribeState.
     */
    override fun subscribeData(force: Boolean): Disposable {
        // With no player yet, all three values are null and the null-safe calls pass null into
        // getAsInt.
        val playerStat = player?.playerStat
        val teamStat = player?.teamStat
        val position = player?.positionType

        // Example: 12 matches of the team's 20 gives "12" joined with "/20" using 24.spToPx() as
        // the size; 540 minutes gives "540’".
        val cells = ArrayList<Cell<*>>().apply {
            this += PlayerDetailsCommonStatCell(
                PlayerDetailsCommonStatUI(
                    "${playerStat?.matches.getAsInt()}".concatWithTextSize(
                        "/${teamStat?.matches.getAsInt()}",
                        24.spToPx()
                    ),
                    resourceProvider.getString(R.string.squad_details_matches_played),
                    "${playerStat?.timePlayed.getAsInt()}’",
                    resourceProvider.getString(R.string.squad_details_minutes_played)
                )
            )

            // A null or unlisted position falls to else, leaving only the common cell and the
            // cards cell.
            this += when (position) {
                PlayerPosition.FORWARD -> getForwardCells(playerStat)
                PlayerPosition.GOALKEEPER -> getGoalkeeperCells(playerStat)
                PlayerPosition.DEFENDER -> getDefenderCells(playerStat)
                PlayerPosition.MIDFIELDER -> getMidfielderCells(playerStat)
                else -> emptyList()
            }

            // Always appended last, after any position cells.
            this += PlayerDetailsCardsStatCell(PlayerDetailsCardsUI(playerStat))
        }

        // toList snapshots the builder into a new list before it is emitted.
        val singleData = Single.just(cells.toList()).observeOnMain()
        return singleData.subscribeState(baseDataState, force)
    }

    /**
     * Forward order: full attack, passes, then duels with successful dribbles as the second
     * figure.
     */
    private fun getForwardCells(playerStat: PlayerStatEntity?): List<Cell<*>> {
        val attackDetails = PlayerDetailsAttackCell(
            PlayerDetailsAttackStatUI(
                playerStat
            )
        )
        val passesDetails = PlayerDetailsPassesStatCell(
            PlayerDetailsPassesUI(
                playerStat
            )
        )
        val duelDetails = PlayerDetailsCommonStatCell(
            PlayerDetailsCommonStatUI(
                "${playerStat?.duelsWon.getAsInt()}",
                resourceProvider.getString(R.string.squad_details_duels_won),
                "${playerStat?.successDribbles.getAsInt()}",
                resourceProvider.getString(R.string.squad_details_success_dribbles)
            )
        )

        return listOf(
            attackDetails,
            passesDetails,
            duelDetails
        )
    }

    /**
     * Same shape as the forward group, but the first cell is the goalkeeper stat and the second
     * figure is successLaunches.
     */
    private fun getGoalkeeperCells(playerStat: PlayerStatEntity?): List<Cell<*>> {
        val goalkeeperDetails = PlayerDetailsGoalkeeperStatCell(
            PlayerDetailsGoalkeeperStatUI(
                playerStat
            )
        )
        val passesDetails = PlayerDetailsPassesStatCell(
            PlayerDetailsPassesUI(
                playerStat
            )
        )
        val duelDetails = PlayerDetailsCommonStatCell(
            PlayerDetailsCommonStatUI(
                "${playerStat?.duelsWon.getAsInt()}",
                resourceProvider.getString(R.string.squad_details_duels_won),
                "${playerStat?.successLaunches.getAsInt()}",
                resourceProvider.getString(R.string.squad_details_success_launches)
            )
        )

        return listOf(
            goalkeeperDetails,
            passesDetails,
            duelDetails
        )
    }

    /**
     * Identical to the goalkeeper group except that the first cell is the full defence stat.
     */
    private fun getDefenderCells(playerStat: PlayerStatEntity?): List<Cell<*>> {
        val defenceDetails = PlayerDetailsDefenceCell(
            PlayerDetailsDefenceStatUI(
                playerStat
            )
        )
        val passesDetails = PlayerDetailsPassesStatCell(
            PlayerDetailsPassesUI(
                playerStat
            )
        )
        val duelDetails = PlayerDetailsCommonStatCell(
            PlayerDetailsCommonStatUI(
                "${playerStat?.duelsWon.getAsInt()}",
                resourceProvider.getString(R.string.squad_details_duels_won),
                "${playerStat?.successLaunches.getAsInt()}",
                resourceProvider.getString(R.string.squad_details_success_launches)
            )
        )

        return listOf(
            defenceDetails,
            passesDetails,
            duelDetails
        )
    }

    /**
     * Only group with four cells, and passes come first; the second duel figure is
     * successCrossesAndCorners.
     */
    private fun getMidfielderCells(playerStat: PlayerStatEntity?): List<Cell<*>> {
        val passesDetails = PlayerDetailsPassesStatCell(
            PlayerDetailsPassesUI(
                playerStat
            )
        )
        val duelDetails = PlayerDetailsCommonStatCell(
            PlayerDetailsCommonStatUI(
                "${playerStat?.duelsWon.getAsInt()}",
                resourceProvider.getString(R.string.squad_details_duels_won),
                "${playerStat?.successCrossesAndCorners.getAsInt()}",
                resourceProvider.getString(R.string.squad_details_success_crosses)
            )
        )
        // Reuses the same attack and defence UI models as the full cells, bound to the short
        // layouts instead.
        val attackDetails = PlayerDetailsAttackShortStatCell(
            PlayerDetailsAttackStatUI(
                playerStat
            )
        )
        val defenceDetails = PlayerDetailsDefenceShortStatCell(
            PlayerDetailsDefenceStatUI(
                playerStat
            )
        )

        return listOf(
            passesDetails,
            duelDetails,
            attackDetails,
            defenceDetails
        )
    }
}
