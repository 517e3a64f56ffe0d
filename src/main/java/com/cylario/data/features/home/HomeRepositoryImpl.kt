/*
 * Fetches a page of the home feed through HomeApiService and converts the response with HomeMapper
 * into a HomeResponseEntity. Errors from the call pass through the Single unchanged.
 */
package com.cylario.data.features.home

import com.cylario.core.repositories.home.HomeRepository
import com.cylario.core.repositories.home.HomeResponseEntity
import com.cylario.data.features.home.models.HomeMapper
import io.reactivex.Single

class HomeRepositoryImpl(private val apiService: HomeApiService,
                         private val homeMapper: HomeMapper) : HomeRepository{
    override fun getHomeContent(page: Int): Single<HomeResponseEntity> =
            apiService.getHome(page)
                    .map(homeMapper::mapHomeData)
}
