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
    override var newsList: List<NewsEntity>
        get() = _newsList.toList()
        set(list) {
            _newsList.clear()
            _newsList.addAll(list)
        }
}
