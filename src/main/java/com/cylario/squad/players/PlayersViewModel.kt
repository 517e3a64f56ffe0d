/*
 * Holds the players screen state: a fixed list of position tabs and the squad's players, loaded
 * from the content repository and mapped to PlayerItemUI with a placeholder drawable. The init
 * block starts loading, and the results flow through subscribeState into baseDataState, which
 * players exposes.
 */
package com.cylario.squad.players

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylario.core.SquadType
import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.squad.players.PlayerEntity
import com.cylario.core.repositories.squad.players.PlayerPosition
import com.cylario.squad.R
import com.cylario.squad.players.list.models.PlayerItemUI
import com.galvimex.coreui.utils.extensions.subscribeState
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import org.koin.core.component.inject

class PlayersViewModel(private val squadType: SquadType) :
    BaseStateViewModel<List<PlayerItemUI>>() {

    private val drawerMenuRepository: DrawerMenuRepository by inject()
    private val playersRepository: KenticoContentRepository by inject()

    private val _playerTabs = MutableLiveData<List<SquadPositionsTab>>()
    /**
     * Reads contentData from baseDataState, so it updates whenever subscribeData pushes a result.
     */
    val players: LiveData<List<PlayerItemUI>> = baseDataState.contentData
    val playerTabs: LiveData<List<SquadPositionsTab>>
        get() = _playerTabs

    /**
     * Runs after the property initializers above it, so _playerTabs already exists here. The
     * loading scene is shown before firstLoad subscribes, so the screen never shows an empty state
     * first.
     */
    init {
        _playerTabs.value = listOf(
            SquadPositionsTab.ALL,
            SquadPositionsTab.GOALKEEPERS,
            SquadPositionsTab.DEFENDERS,
            SquadPositionsTab.MIDFIELDERS,
            SquadPositionsTab.FORWARDS
        )
        baseDataState.showLoadingScene()
        firstLoad()
    }

    /**
     * Mapping happens upstream of observeOnMain, so only the finished PlayerItemUI list is
     * delivered on the main thread; force is passed unchanged into subscribeState.
     */
    override fun subscribeData(force: Boolean): Disposable {
        return playersRepository.getPlayersList(squadType)
            .map {
                it.map { player ->
                    PlayerItemUI(player, getPlaceholder(player))
                }
            }
            .observeOnMain()
            .subscribeState(baseDataState, force)
    }

    fun drawerClick() {
        drawerMenuRepository.openDrawer()
    }

    /**
     * Calls loadData with force set to false, whatever the base class then makes of that flag.
     */
    fun refreshData() {
        loadData(force = false)
    }

    /**
     * Goalkeepers get their own placeholder and all other positions share one, with separate
     * drawables for WOMEN and for MEN and YOUTH. Example: a WOMEN defender gets
     * women_placeholder_medium. The when has no else, so every SquadType needs a branch here.
     */
    private fun getPlaceholder(player: PlayerEntity): Int {
        return when (squadType) {
            SquadType.WOMEN -> when (player.positionType) {
                PlayerPosition.GOALKEEPER -> R.drawable.women_placeholder_medium_goalkeeper
                else -> R.drawable.women_placeholder_medium
            }
            SquadType.MEN, SquadType.YOUTH -> when (player.positionType) {
                PlayerPosition.GOALKEEPER -> R.drawable.player_placeholder_medium_goalkeeper
                else -> R.drawable.player_placeholder_medium
            }
        }
    }
}
