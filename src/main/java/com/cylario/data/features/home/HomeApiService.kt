/*
 * Declares the Retrofit GET call that fetches one page of the home feed as a Single.
 */
package com.cylario.data.features.home

import com.cylario.data.features.home.models.HomeResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApiService{
    @GET("api/cylario/home_feed")
    fun getHome(@Query("page")page: Int): Single<HomeResponse>
}
