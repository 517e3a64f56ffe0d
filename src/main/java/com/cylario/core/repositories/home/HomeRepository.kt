/*
 * Supplies home content for a given page as one RxJava Single.
 */
package com.cylario.core.repositories.home

import io.reactivex.Single

interface HomeRepository {

    fun getHomeContent(page: Int): Single<HomeResponseEntity>
}
