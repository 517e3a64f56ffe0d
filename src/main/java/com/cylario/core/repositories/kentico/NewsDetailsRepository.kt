package com.cylario.core.repositories.kentico

interface NewsDetailsRepository {
    /**
     * Mutable so the shown list can be replaced in place while keeping the same holder.
     */
    var newsList: List<NewsEntity>
}
