package com.cylario.core.repositories.kentico

interface NewsDetailsRepository {
    /**
     * Replaces the shown list in place while keeping the same holder.
     */
    fun setNewsList(list: List<NewsEntity>?)

    fun getNewsList(): List<NewsEntity>
}
