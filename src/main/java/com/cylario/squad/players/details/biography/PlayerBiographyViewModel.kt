/*
 * Loads the biography for one player and exposes it as screen state. On creation it shows the
 * loading scene and starts a non-forced load. subscribeData fetches the squad's player list, picks
 * the matching player, maps it with BiographyUiMapper, and switches to the content or error scene.
 */
package com.cylario.squad.players.details.biography

import com.cylario.core.SquadType
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import io.reactivex.disposables.Disposable
import org.koin.core.component.inject

class PlayerBiographyViewModel(
    private val playerId: String,
    private val squadType: SquadType
) : BaseStateViewModel<BiographyUI>() {

    private val kenticoContentRepository: KenticoContentRepository by inject()
    private val biographyUiMapper: BiographyUiMapper by inject()

    init {
        baseDataState.showLoadingScene()
        loadData(false)
    }

    /**
     * A non-forced load asks the repository to use its memory cache. If no player matches
     * playerId, first throws, and the error handler then shows the error scene.
     */
    override fun subscribeData(force: Boolean): Disposable =
        kenticoContentRepository
            .getPlayersList(squadType, useMemoryCache = !force)
            .map { items -> items.first { it.playerId == playerId } }
            .map { biographyUiMapper.map(it) }
            .observeOnMain()
            .subscribe({
                baseDataState.showContentScene(it)
            }, {
                baseDataState.showErrorScene()
            })
}
