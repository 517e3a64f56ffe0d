/*
 * Declares Retrofit GET endpoints whose full address is passed per call through @Url, each
 * delivering one result as an RxJava Single.
 */
package com.cylario.data.features.config

import com.cylario.data.features.config.models.KenticoTeamsConfigModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface ConfigService {

    @GET
    fun getExactTime(@Url url: String): Single<Long>

    @GET
    fun getNetcoConfig(@Url url: String): Single<KenticoTeamsConfigModel>

}
