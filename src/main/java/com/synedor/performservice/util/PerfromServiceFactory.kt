/*
 * Builds the soccer service from a caller-supplied OkHttp client and base URL. The service parses
 * JSON with Gson and returns RxJava 2 Singles. A new Retrofit instance is created on every call.
 */
package com.synedor.performservice.util

import com.synedor.performservice.PerformSoccerApiService
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object PerfromServiceFactory {

    fun createApiService(
        okHttpClient: OkHttpClient,
        baseUrl: String,
        gsonConverterFactory: GsonConverterFactory = GsonConverterFactory.create(),
        scheduler: Scheduler = Schedulers.io()
    ): PerformSoccerApiService {
        // Retrofit rejects a base URL whose path does not end in "/". createWithScheduler
        // subscribes every call on the given scheduler, which defaults to the io pool, so network
        // work leaves the caller's thread.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
            .build()
        return retrofit.create(PerformSoccerApiService::class.java)
    }
}
