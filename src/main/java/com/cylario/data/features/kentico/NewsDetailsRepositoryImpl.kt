package com.cylario.data.features.kentico

import com.cylario.core.repositories.kentico.NewsDetailsRepository
import com.cylario.core.repositories.kentico.NewsEntity

/**
 * Keeps the list in memory only, so it is lost when this instance is gone.
 */
class NewsDetailsRepositoryImpl: NewsDetailsRepository {

    private val _newsList: MutableList<NewsEntity> = mutableListOf()

    /**
     * Setting replaces the stored list; reading returns a copy, so later sets don't change lists
     * already handed out.
     */
    override fun getNewsList(): List<NewsEntity> = _newsList.toList()

    override fun setNewsList(list: List<NewsEntity>?) {
        _newsList.clear()
        _newsList.addAll(list.orEmpty())
    }
}
