/*
 * Builds the home timeline for a page. It loads the page, puts a header first (a match header on
 * the start page when enabled, else a top-article entry), and then swaps in live match box and
 * standings entries or drops them. Each stage uses switchMap, so a newer upstream value replaces
 * the older inner stream. The popup from the response goes into every emitted HomeData.
 */
package com.cylario.home.home.interactors

import com.cylario.core.SquadType
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.home.HomeData
import com.cylario.core.repositories.home.HomeEntity
import com.cylario.core.repositories.home.HomeEntity.LayoutType
import com.cylario.core.repositories.home.HomeItemEntity
import com.cylario.core.repositories.home.HomeRepository
import com.cylario.core.repositories.home.HomeResponseEntity
import com.cylario.core.repositories.home.HomeStandingsEntity
import com.cylario.core.utils.Optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class HomeInteractor(
    private val homeRepository: HomeRepository,
    private val homeMatchHeaderInteractor: HomeMatchInteractor,
    private val configProvider: ConfigProvider,
    private val homeMatchboxInteractor: HomeMatchboxInteractor,
    private val standingsInteractor: HomeStandingsInteractor,
    private val startPage: Int
) {

    /**
     * Read from config on each access, always for the men's squad.
     */
    private val teamId: String
        get() = configProvider.config.getHomeTeamId(SquadType.MEN)

    fun getHomeContent(page: Int): Observable<HomeData> {
        return homeRepository.getHomeContent(page)
            .toObservable()
            .switchMap { getHeader(page, it) }
            .doOnError { it.printStackTrace() }
    }

    /**
     * The match header and top article are used only on the start page; on other pages, the
     * top-article entry is still added with a null item.
     */
    private fun getHeader(page: Int, homeResponse: HomeResponseEntity): Observable<HomeData> {
        val matchDescriptionEntity = homeResponse.homeMatchEntity
        val matchHasToBeDisplayed = homeResponse.isMatchEnabled
                && page == startPage && matchDescriptionEntity != null
        val topArticle: HomeItemEntity? = if (page == startPage) homeResponse.topArticle else null
        val popUp = homeResponse.popUpEntity
        return if (matchHasToBeDisplayed) {
            val teamId = teamId
            // The !! holds because matchHasToBeDisplayed already checked the entity for null; if
            // header loading fails, the plain timeline is emitted instead.
            homeMatchHeaderInteractor.getMatchHeader(teamId, matchDescriptionEntity!!)
                .toObservable()
                .map { getTimeline(homeResponse.data, topArticle, it) }
                .onErrorReturn { getTimeline(homeResponse.data, topArticle) }
        } else {
            Observable.just(getTimeline(homeResponse.data, topArticle))
        }.combineWithLayoutType(
            LayoutType.MATCH_BOX,
            homeMatchboxInteractor.getMatchBox(homeResponse.matchBox)
        ).switchMap { data ->
            val homeStandings = data.firstOrNull { it.layoutType == LayoutType.STANDINGS }?.homeItem
            (if (homeStandings is HomeStandingsEntity) homeStandings else null)?.let {
                // Standings are refreshed only when the timeline holds a STANDINGS entry whose
                // item is a HomeStandingsEntity; otherwise the data passes through unchanged.
                Observable.just(data).combineWithLayoutType(
                    LayoutType.STANDINGS,
                    standingsInteractor.getStandings(it.competition)
                ).map { HomeData(it, popUp) }
            } ?: Observable.just(HomeData(data, popUp))

        }
    }

    /**
     * If the list has an entry of the given type, it emits the list first with that entry as is,
     * then once per source value; an empty Optional removes every entry of that type. For example,
     * [TOP, MATCH_BOX, NEWS] with an empty result gives [TOP, NEWS]. Without such an entry, the
     * list is emitted once, unchanged.
     */
    private fun Observable<List<HomeEntity>>.combineWithLayoutType(
        layoutType: LayoutType,
        source: Observable<Optional<HomeEntity>>
    ): Observable<List<HomeEntity>> {
        return switchMap { list ->
            list.firstOrNull { it.layoutType == layoutType }?.let {
                Observables.combineLatest(
                    Observable.just(list),
                    Observable.merge(
                        Observable.just(Optional.of(it)),
                        source
                    )
                )
            } ?: Observables.combineLatest(
                Observable.just(list),
                Observable.just(Optional.empty<HomeEntity>())
            )
        }.map { (list, optional) ->
            optional.takeIf { it.isPresent }?.let {
                list.replaceFirst(item = it.get())
            } ?: list.filterNot { it.layoutType == layoutType }
        }
    }

    /**
     * A given header takes first place; otherwise a TOP_ARTICLE entry wrapping a possibly null
     * topArticle does. Page items follow in their order.
     */
    private fun getTimeline(
        items: List<HomeEntity>,
        topArticle: HomeItemEntity?,
        header: HomeEntity? = null
    ): List<HomeEntity> {
        return mutableListOf<HomeEntity>().apply {
            header?.let { add(it) }
                ?: add(HomeEntity(LayoutType.TOP_ARTICLE, topArticle))
            addAll(items)
        }
    }
}

/**
 * Replaces the first entry that has the same layout type as item, keeping its position, so [A, B,
 * C] with B' gives [A, B', C]. With no match, it returns an unchanged copy.
 */
private fun List<HomeEntity>.replaceFirst(item: HomeEntity): List<HomeEntity> {
    val list = this.toMutableList()
    val index = list.indexOfFirst { it.layoutType == item.layoutType }
    if (index >= 0) {
        list.removeAt(index)
        list.add(index, item)
    }
    return list
}
