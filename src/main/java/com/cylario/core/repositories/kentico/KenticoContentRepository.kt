/*
 * Declares read operations for matches, tickets, stadium locations, squad players, news, videos,
 * galleries and podcasts. Each call returns a Single that emits one result or an error. List
 * queries share an optional skip and limit pair that defaults to null.
 */
package com.cylario.core.repositories.kentico

import com.cylario.core.SquadType
import com.cylario.core.repositories.config.TicketsInfo
import com.cylario.core.repositories.squad.players.PlayerEntity
import io.reactivex.Single

interface KenticoContentRepository {

    fun loadMatches(): Single<List<MatchDescriptionEntity>>

    fun loadMatchesWithTickets(): Single<TicketsInfo>

    fun getStadiumsLocations(): Single<List<LocationEntity>>

    /**
     * useMemoryCache defaults to false, so callers must pass true to request the memory cache.
     */
    fun getPlayersList(
        squadType: SquadType,
        useMemoryCache: Boolean = false
    ): Single<List<PlayerEntity>>

    /**
     * Unlike getTopVideos and getTopPodcast, the top news result is not nullable.
     */
    fun getTopNews(): Single<NewsEntity>

    fun getNews(): Single<List<NewsEntity>>

    fun getNewsByCategory(category: String?, skip: Int? = null, limit: Int? = null): Single<List<NewsEntity>>

    fun getNewsByTag(tag: String?, skip: Int? = null, limit: Int? = null): Single<List<NewsEntity>>

    /**
     * Lookups by codeName may emit null, and language defaults to null.
     */
    fun getNewsById(codeName: String, language: String? = null): Single<NewsEntity?>

    fun getTopVideos(): Single<VideoEntity?>

    fun getVideos(skip: Int? = null, limit: Int? = null): Single<List<VideoEntity>>

    fun getVideosByCategory(category: String?, skip: Int? = null, limit: Int? = null): Single<List<VideoEntity>>

    fun getVideosByTag(tag: String?, skip: Int? = null, limit: Int? = null): Single<List<VideoEntity>>

    fun getGalleryByCategory(category: String?, skip: Int? = null, limit: Int? = null): Single<List<MediaEntity>>

    fun getGalleryById(codeName: String, language: String? = null): Single<MediaEntity?>

    fun getTopPodcast(): Single<VideoEntity?>

    fun getPodcasts(skip: Int? = null, limit: Int? = null): Single<List<VideoEntity>>

    fun getVideoById(codeName: String, language: String? = null): Single<VideoEntity?>
}
