/*
 * Retrofit declaration of the content API calls, each returning an RxJava Single that emits one
 * parsed response or an error. Most calls hit the items endpoint with a query map built by the
 * caller, sometimes adding a filter key such as tags, news, videos or photo_gallery, plus skip and
 * limit for paging. Single-item calls put a codename in the path, and the two config calls take a
 * complete URL. The return type decides which Gson model the JSON is parsed into.
 */
package com.cylario.data.features.kentico

import com.cylario.data.features.config.models.KenticoDataModel
import com.cylario.data.features.config.models.KenticoTeamsConfigModel
import com.cylario.data.features.kentico.models.common.KenticoResponse
import com.cylario.data.features.kentico.models.gallery.GalleryResponse
import com.cylario.data.features.kentico.models.location.StadiumLocationResponse
import com.cylario.data.features.kentico.models.news.NewsResponse
import com.cylario.data.features.kentico.models.players.PlayerElement
import com.cylario.data.features.kentico.models.video.VideoResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

internal interface KenticoApiService {

    @GET
    fun getKenticoConfig(
        @Url url: String
    ): Single<KenticoDataModel>

    @GET
    fun getTeamsConfig(
        @Url url: String
    ): Single<KenticoTeamsConfigModel>

    /**
     * The filter is fixed in the path, so the call takes no arguments and always requests
     * ticketing items with depth=2.
     */
    @GET("items?system.type=ticketing&depth=2")
    fun getHomeMatchesWithTickets(): Single<KenticoDataModel>

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for skip or limit
     * sends neither. For example, skip=20 and limit=10 ask for ten items after the first twenty.
     */
    @GET("items")
    fun getNews(
        @QueryMap queryParams: Map<String, String>,
        @Query("skip") skip: Int?,  // skip: N elements
        @Query("limit") limit: Int? // limit: N elements
    ): Single<NewsResponse>

    /**
     * encoded = true inserts the codename as given, without percent-encoding, so it must already
     * be URL-safe.
     */
    @GET("items/{id}")
    fun getNewsById(
        @Path(value = "id", encoded = true) codename: String,
        @QueryMap queryParams: Map<String, String>
    ): Single<NewsResponse>

    /**
     * The tag is sent under the key elements.tags[all]; a null tag drops that key, so no tag
     * filter is sent.
     */
    @GET("items")
    fun getNewsByTag(
        @QueryMap queryParams: Map<String, String>,
        @Query("elements.tags[all]") tag: String?,
        @Query("skip") skip: Int?,  // skip: N elements
        @Query("limit") limit: Int? // limit: N elements
    ): Single<NewsResponse>

    @GET("items")
    fun getLatestNews(
        @QueryMap queryParams: Map<String, String>,
        @Query("skip") skip: Int?,  // skip: N elements
        @Query("limit") limit: Int? // limit: N elements
    ): Single<NewsResponse>

    @GET("items")
    fun getNewsByCategory(
        @QueryMap queryParams: Map<String, String>,
        @Query("elements.news[contains]") category: String?,
        @Query("skip") skip: Int?,  // skip: N elements
        @Query("limit") limit: Int? // limit: N elements
    ): Single<NewsResponse>

    @GET("items")
    fun getTopNews(
        @QueryMap queryParams: Map<String, String>
    ): Single<NewsResponse>

    @GET("items")
    fun getTopVideos(
        @QueryMap queryParams: Map<String, String>
    ): Single<VideoResponse>

    @GET("items")
    fun getMatches(
        @QueryMap queryParams: Map<String, String>
    ): Single<KenticoDataModel>

    /**
     * Retrofit merges the fixed system.type=player query with the entries of the map.
     */
    @GET("items?system.type=player")
    fun getPlayers(
        @QueryMap queryParams: Map<String, String>
    ): Single<KenticoResponse<PlayerElement>>

    @GET("items?system.type=stadium")
    fun getStadiumLocations(
        @QueryMap queryParams: Map<String, String>
    ): Single<StadiumLocationResponse>

    /**
     * The defaults let Kotlin callers omit skip and limit, in which case no paging parameters are
     * sent at all.
     */
    @GET("items")
    fun getVideos(
        @QueryMap queryParams: Map<String, String>,
        @Query("skip") skip: Int? = null,  // skip: N elements
        @Query("limit") limit: Int? = null // limit: N elements
    ): Single<VideoResponse>

    @GET("items/{id}")
    fun getVideoById(
        @Path(value = "id", encoded = true) codename: String,
        @QueryMap queryParams: Map<String, String>
    ): Single<VideoResponse>

    @GET("items")
    fun getVideoByTag(
        @QueryMap queryParams: Map<String, String>,
        @Query("elements.tags[all]") tag: String?,
        @Query("skip") skip: Int?,  // skip: N elements
        @Query("limit") limit: Int? // limit: N elements
    ): Single<VideoResponse>

    @GET("items")
    fun getVideosByCategory(
        @QueryMap queryParams: Map<String, String>,
        @Query("elements.videos[contains]") category: String?,
        @Query("skip") skip: Int?,  // skip: N elements
        @Query("limit") limit: Int? // limit: N elements
    ): Single<VideoResponse>

    @GET("items")
    fun getGalleryByCategory(
        @QueryMap queryParams: Map<String, String>,
        @Query("elements.photo_gallery[contains]") category: String?,
        @Query("skip") skip: Int?,  // skip: N elements
        @Query("limit") limit: Int? // limit: N elements
    ): Single<GalleryResponse>

    @GET("items/{id}")
    fun getGalleryById(
        @Path(value = "id", encoded = true) codename: String,
        @QueryMap queryParams: Map<String, String>
    ): Single<GalleryResponse>

    @GET("items")
    fun getLatestGallery(
        @QueryMap queryParams: Map<String, String>,
        @Query("skip") skip: Int?,  // skip: N elements
        @Query("limit") limit: Int? // limit: N elements
    ): Single<GalleryResponse>
}
