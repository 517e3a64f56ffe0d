/*
 * In-memory holder of the news list. Setting it replaces the old items with a copy of the given
 * ones, and null clears it. Reading returns a separate snapshot copy.
 */
package com.cylario.data.features.kentico

import com.cylario.core.repositories.kentico.NewsDetailsRepository
import com.cylario.core.repositories.kentico.NewsEntity

class NewsDetailsRepositoryImpl: NewsDetailsRepository {

    private val _newsList: MutableList<NewsEntity> = mutableListOf()

    override fun setNewsList(list: List<NewsEntity>?) {
        _newsList.clear()
        _newsList.addAll(list ?: emptyList())
    }

    override fun getNewsList() = _newsList.toList()
}
