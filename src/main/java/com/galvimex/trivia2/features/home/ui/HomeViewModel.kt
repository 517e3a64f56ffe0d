/*
 * Drives the home screen through a store-backed BaseViewModel2 and also acts as the results and
 * rankings view. It turns their callbacks into a tab selection or a reload. selectTab finds a page
 * type's index in the loaded pages and publishes it through selectedPosition.
 */
package com.galvimex.trivia2.features.home.ui

import com.galvimex.kmm.gaba.store.Store
import com.galvimex.trivia2.base.coreui.viewmodel.MutableLiveValue
import com.galvimex.trivia2.features.gifts.ui.GiftCellMapper
import com.galvimex.trivia2.features.rankings.ui.RankingsView
import com.galvimex.trivia2.features.results.ui.ResultsView
import com.galvimex.trivia2.shared.features.base.gaba.entity.LoadState
import com.galvimex.trivia2.shared.features.base.gaba.vm.BaseViewModel2
import com.galvimex.trivia2.shared.features.home.domain.entity.TriviaHomeEntity
import com.galvimex.trivia2.shared.features.home.domain.entity.TriviaHomePageEntity
import com.galvimex.trivia2.shared.features.home.ui.HomeFeature

class HomeViewModel(
    val giftsMapper: GiftCellMapper,
    store: Store<HomeFeature.State, HomeFeature.HomeEvent, HomeFeature.HomeAction>,
    quizId: String?
): BaseViewModel2<HomeFeature.State, HomeFeature.HomeEvent, HomeFeature.HomeAction>(store)
    , ResultsView
    , RankingsView
{
    val selectedPosition = MutableLiveValue<Int?>()

    init {
        // A non-null quiz id is dispatched as OpenQuizById once, at construction; a null id
        // dispatches nothing.
        quizId?.let(HomeFeature.HomeAction::OpenQuizById)?.let(::dispatch)
    }

    fun selectTab(pageType: TriviaHomePageEntity.PageType) {
        val state = state.value.scene
        val position = when (state) {
            is LoadState.Data<TriviaHomeEntity> -> state.data.pages
            is LoadState.Error<TriviaHomeEntity>,
            is LoadState.Loading<TriviaHomeEntity> -> listOf()
        }.indexOfFirst {
            it.type == pageType
        }.takeIf {
            // Example: with pages [QUIZZES, RANKING], RANKING gives 1. A missing type, or a scene
            // that is loading or failed, gives -1, which becomes null.
            0 <= it
        }
        selectedPosition.value = position
    }

    override fun onRefresh() {
        dispatch(HomeFeature.HomeAction.Load)
    }

    // Progress switches to the rankings tab, while refresh and empty both go back to quizzes.
    override fun showProgress() = selectTab(TriviaHomePageEntity.PageType.RANKING)
    override fun refresh() = selectTab(TriviaHomePageEntity.PageType.QUIZZES)
    override fun showEmpty() = selectTab(TriviaHomePageEntity.PageType.QUIZZES)
}
