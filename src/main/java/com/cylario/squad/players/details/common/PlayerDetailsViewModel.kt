/*
 * Loads one player's details for a given squad and turns them into header UI state. On creation it
 * shows the loading scene and starts a load. Each load fetches the player through the interactor,
 * keeps the entity in player, and maps it to a header model with a placeholder drawable chosen by
 * squad and position. The jersey button later reads that stored entity to track the click and push
 * a formatted store URL to customTabsLiveData.
 */
package com.cylario.squad.players.details.common

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.cylario.core.SquadType
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.squad.players.PlayerEntity
import com.cylario.core.repositories.squad.players.PlayerPosition
import com.cylario.squad.R
import com.cylario.squad.players.details.common.interactors.GetPlayerDetailsInteractor
import com.cylario.squad.players.details.common.models.PlayerHeaderDetailsUI
import com.galvimex.coreui.utils.SingleLiveEvent
import com.galvimex.coreui.utils.extensions.subscribeState
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class PlayerDetailsViewModel(private val playerId: String, private val squadType: SquadType) : BaseStateViewModel<PlayerHeaderDetailsUI>(), KoinComponent {

    /**
     * Resolved eagerly with get() while the object is built, whereas the interactor below is
     * resolved lazily by inject() on its first use.
     */
    private val profileRepository: ProfileRepository = get()

    val customTabsLiveData = SingleLiveEvent<String>()

    private val getPlayerInteractor: GetPlayerDetailsInteractor by inject()

    val player: MutableLiveData<PlayerEntity> = MutableLiveData()

    init {
        baseDataState.showLoadingScene()
        loadData(false)
    }

    /**
     * The interactor's second argument is the inverse of force, so a forced reload passes false
     * there. Force is also passed on to subscribeState.
     */
    override fun subscribeData(force: Boolean): Disposable =
        getPlayerInteractor.getPlayerDetails(playerId, !force, squadType)
            .observeOnMain()
            .map {
                // Set inside map after observeOnMain, so this LiveData value is assigned on the
                // main thread. The jersey handler depends on this stored entity.
                player.value = it
                PlayerHeaderDetailsUI(
                    it,
                    getPlaceholder(it),
                    squadType
                )
            }
            .subscribeState(baseDataState, force)

    fun onJerseyButtonClick() {
        // If no player has loaded yet, both the tracked name and the store URL fall back to empty
        // strings.
        analytics.trackPlayerStore(player.value?.systemName.orEmpty())
        customTabsLiveData.value = profileRepository.formatUrl(player.value?.storeUrl.orEmpty())
    }

    @DrawableRes
    private fun getPlaceholder(player: PlayerEntity) =
        when (squadType) {
            SquadType.MEN, SquadType.YOUTH -> {
                when (player.positionType) {
                    PlayerPosition.GOALKEEPER -> R.drawable.player_placeholder_large_goalkeeper
                    else -> R.drawable.player_placeholder_large
                }
            }
            SquadType.WOMEN -> {
                when (player.positionType) {
                    PlayerPosition.GOALKEEPER -> R.drawable.women_placeholder_large_goalkeeper
                    else -> R.drawable.women_placeholder_large
                }
            }
        }
}
