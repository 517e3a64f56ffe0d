/*
 * Fetches videos, podcasts, news, galleries, players, matches, ticketed matches and stadium
 * locations from the content API through KenticoApiService, and turns each response into domain
 * entities with the injected mappers. Most requests build their query map from a private helper
 * that adds content type, newest-first ordering, an app-platform filter and the content language.
 * The language comes from SettingsRepository on every call, so a language change applies to the
 * next request. The match and ticket loaders parse raw element JSON with Gson and resolve linked
 * player and competition items from the response's modular content. Player lists are also kept in
 * a per-squad memory cache.
 */
package com.cylario.data.features.kentico

import android.util.Log
import com.cylario.core.SquadType
import com.cylario.core.repositories.config.TicketsInfo
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.kentico.MatchDescriptionEntity
import com.cylario.core.repositories.kentico.MediaEntity
import com.cylario.core.repositories.kentico.NewsEntity
import com.cylario.core.repositories.kentico.VideoEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.repositories.squad.players.PlayerEntity
import com.cylario.data.features.config.models.KenticoCompetition
import com.cylario.data.features.config.models.KenticoDataModel
import com.cylario.data.features.config.models.KenticoTicketingElementsModel
import com.cylario.data.features.home.models.MatchDescriptionElements
import com.cylario.data.features.kentico.models.KenticoMediaMapper
import com.cylario.data.features.kentico.models.MatchDescriptionMapper
import com.cylario.data.features.kentico.models.location.KenticoStadiumLocationMapper
import com.cylario.data.features.kentico.models.news.KenticoNewsMapper
import com.cylario.data.features.kentico.models.players.KenticoPlayersMapper
import com.cylario.data.features.kentico.models.players.PlayerElement
import com.cylario.data.features.kentico.models.video.KenticoVideoMapper
import com.cylario.data.features.kentico.models.videocategory.KenticoCategoryMapper
import com.google.gson.Gson
import io.reactivex.Single
import java.util.Collections
import java.util.Locale

internal class KenticoContentRepositoryImpl(
    private val apiService: KenticoApiService,
    private val videoMapper: KenticoVideoMapper,
    private val newsMapper: KenticoNewsMapper,
    private val mediaMapper: KenticoMediaMapper,
    private val categoryMapper: KenticoCategoryMapper,
    private val playersMapper: KenticoPlayersMapper,
    private val stadiumLocationMapper: KenticoStadiumLocationMapper,
    private val gson: Gson,
    private val settingsRepository: SettingsRepository,
    private val matchDescriptionMapper: MatchDescriptionMapper
) : KenticoContentRepository {

    /**
     * Last successfully mapped player list for each squad. The map's own lock guards single reads
     * and writes, and the update in getPlayersList takes the same lock explicitly. Entries are
     * only replaced, never cleared.
     */
    private val playersCache = Collections.synchronizedMap(mutableMapOf<SquadType, List<PlayerEntity>>())

    /**
     * Maps the app's language setting to the API's language codename. Only the Italian locale code
     * gives "italian". Any other value, null included, gives "english".
     */
    private fun getApiLanguage(): String {
        val currentLanguage = settingsRepository.currentLanguage
        return if (currentLanguage == Locale.ITALIAN.language) "italian" else "english"
    }

    /**
     * Match query: "game" items with depth 2, so linked items come back in modular content for
     * loadMatches to resolve. The same codename goes in both the language and system.language
     * keys.
     */
    private fun getMatchesParams(): Map<String, String> {
        val language = getApiLanguage()
        return mapOf(
            "system.type" to "game",
            "depth" to "2",
            "language" to language,
            "system.language" to language
        )
    }

    //region VIDEO
    override fun getVideos(skip: Int?, limit: Int?): Single<List<VideoEntity>> {
        // The paging values are passed through unchanged. Null skip or limit is left for the API
        // service to handle.
        return apiService.getVideos(
            queryParams = getDefaultVideoParams(),
            skip = skip,
            limit = limit
        ).map { videoMapper.mapVideoResponse(it) }
    }

    /**
     * Uses the same video endpoint as getVideos. Only the system.type filter differs, so both
     * results go through mapVideoResponse.
     */
    override fun getPodcasts(skip: Int?, limit: Int?): Single<List<VideoEntity>> {
        return apiService.getVideos(
            queryParams = getDefaultPodcastsParams(),
            skip = skip,
            limit = limit
        ).map { videoMapper.mapVideoResponse(it) }
    }

    override fun getVideosByTag(tag: String?, skip: Int?, limit: Int?): Single<List<VideoEntity>> {
        return apiService.getVideoByTag(
            queryParams = getDefaultVideoParams(),
            tag = tag,
            skip = skip,
            limit = limit
        ).map { videoMapper.mapVideoResponse(it) }
    }

    /**
     * Map arithmetic on the video defaults: the minus removes the exact system.type key and the
     * plus adds a system.type[in] key. Ordering, language and platform filters therefore stay the
     * same as in getVideos.
     */
    override fun getVideosByCategory(
        category: String?,
        skip: Int?,
        limit: Int?
    ): Single<List<VideoEntity>> {
        // The podcast landing lists its categories through here too, so podcast items are asked
        // for beside videos; the category keeps the two apart.
        return apiService.getVideosByCategory(
            queryParams = getDefaultVideoParams() - "system.type" + ("system.type[in]" to "video,podcast"),
            category = category,
            skip = skip,
            limit = limit
        ).map { videoMapper.mapVideoResponse(it) }
    }

    /**
     * getApiLanguage is read twice, once for each language key. Both keys normally hold the same
     * codename, for example "italian" and "italian".
     */
    private fun getDefaultVideoParams() = mapOf(
        "system.type" to "video",
        "order" to "elements.publication_date[desc]",
        "system.language" to getApiLanguage(),
        "language" to getApiLanguage(),
        "elements.platform[contains]" to "app"
    )

    private fun getDefaultPodcastsParams() = mapOf(
        "system.type" to "podcast",
        "order" to "elements.publication_date[desc]",
        "system.language" to getApiLanguage(),
        "language" to getApiLanguage(),
        "elements.platform[contains]" to "app"
    )
    //endregion

    //region NEWS
    override fun getNews(): Single<List<NewsEntity>> {
        // The two paging arguments are fixed at 0 and 1 here, unlike the other list calls, which
        // forward the caller's values.
        return apiService.getNews(getDefaultNewsParams(), 0, 1)
            .map { newsMapper.mapNewsResponse(it) }
            .doOnError {
                Log.d("","")
            }
    }

    /**
     * Shared by getNews, getNewsByTag and getNewsByCategory, so all three apply the same news
     * type, ordering, language and platform filters.
     */
    private fun getDefaultNewsParams(): Map<String, String> = mapOf(
        "system.type" to "news",
        "order" to "elements.publication_date[desc]",
        "system.language" to getApiLanguage(),
        "language" to getApiLanguage(),
        "elements.platform[contains]" to "app"
    )

    /**
     * Unlike getNewsByCategory, this adds no error hook; failures reach the subscriber unchanged.
     */
    override fun getNewsByTag(tag: String?, skip: Int?, limit: Int?): Single<List<NewsEntity>> {
        return apiService.getNewsByTag(
            queryParams = getDefaultNewsParams(),
            tag = tag,
            skip = skip,
            limit = limit
        ).map { newsMapper.mapNewsResponse(it) }
    }

    override fun getNewsByCategory(
        category: String?,
        skip: Int?,
        limit: Int?
    ): Single<List<NewsEntity>> {
        return apiService.getNewsByCategory(
            queryParams = getDefaultNewsParams(),
            category = category,
            skip = skip,
            limit = limit
        )
            .map { newsMapper.mapNewsResponse(it) }
            .doOnError {
                Log.d("","")
            }
    }

    /**
     * Asks for the top-articles item and lets mapTopNewsResponse pick the news entry out of it.
     */
    override fun getTopNews(): Single<NewsEntity> {
        return apiService.getTopNews(
            queryParams = getTopNewsParams()
        ).map { newsMapper.mapTopNewsResponse(it) }
    }

    /**
     * Same content as getTopVideoParams: top news, top video and top podcast all read the one
     * "top_articles_app" item, and only the mapper differs.
     */
    private fun getTopNewsParams() = mapOf(
        "system.type" to "top_articles_app",
        "system.language" to getApiLanguage(),
        "language" to getApiLanguage(),
        "depth" to "2"
    )

    private fun getTopVideoParams() = mapOf(
        "system.type" to "top_articles_app",
        "system.language" to getApiLanguage(),
        "language" to getApiLanguage(),
        "depth" to "2"
    )

    /**
     * A non-null language overrides the app setting, so an item can be opened in a language other
     * than the current one.
     */
    override fun getNewsById(codeName: String, language: String?): Single<NewsEntity?> {
        return apiService.getNewsById(
            codename = codeName,
            queryParams = getSingleLanguageParams(language)
        ).map { newsMapper.mapSingleNewsResponse(it) }
    }

    override fun getGalleryById(codeName: String, language: String?): Single<MediaEntity?> {
        return apiService.getGalleryById(
            codename = codeName,
            queryParams = getSingleLanguageParams(language)
        ).map { mediaMapper.mapSingleGalleryResponse(it) }
    }

    private fun getDefaultLanguageParams() = mapOf("language" to getApiLanguage())

    /**
     * Holds only the language key, with no system.language filter. For example, null gives the app
     * language such as "english", while "italian" is sent as is.
     */
    private fun getSingleLanguageParams(language: String? = null) = mapOf(
        "language" to (language ?: getApiLanguage())
    )

    override fun getTopVideos(): Single<VideoEntity?> {
        return apiService.getTopVideos(
            queryParams = getTopVideoParams()
        ).map { videoMapper.mapTopVideoResponse(it) }
    }

    /**
     * Makes the same request as getTopVideos; only mapTopPodcastResponse differs, picking the
     * podcast from the same top-articles item.
     */
    override fun getTopPodcast(): Single<VideoEntity?> {
        return apiService.getTopVideos(
            queryParams = getTopVideoParams()
        ).map { videoMapper.mapTopPodcastResponse(it) }
    }

    override fun getVideoById(codeName: String, language: String?): Single<VideoEntity?> {
        return apiService.getVideoById(
            codename = codeName,
            queryParams = getSingleLanguageParams(language)
        ).map { videoMapper.mapSingleVideoResponse(it) }
    }
    //endregion

    private fun getPlayersParams(squadType: SquadType): Map<String, String> {
        // Starts with both language keys set to the current app language, then adds the squad
        // filter.
        val defaultParams = mutableMapOf<String, String>().apply {
            putAll(getDefaultLanguageParams())
            putAll(mapOf("system.language" to getApiLanguage()))
        }
        // The when covers every SquadType, so adding a new squad type will not compile until a
        // filter is added here. The men's squad filters on the squad element, while women and
        // youth filter on the teams element.
        return when (squadType) {
            SquadType.MEN -> defaultParams + mapOf("elements.squad[contains]" to "men_squad")
            SquadType.WOMEN -> defaultParams + mapOf("elements.teams[contains]" to "women_first_team")
            SquadType.YOUTH -> defaultParams + mapOf("elements.teams[contains]" to "primavera")
        }
    }

    override fun getPlayersList(
        squadType: SquadType,
        useMemoryCache: Boolean
    ): Single<List<PlayerEntity>> {
        // The cache is used only when the caller asks for it and the stored list is non-empty, so
        // an empty cached result always triggers a new request.
        if (useMemoryCache && playersCache[squadType]?.isNotEmpty() == true) {
            // The fallback covers an entry missing between the check and this second read.
            return Single.just(playersCache[squadType] ?: listOf())
        }

        // Caches any successful result, even when useMemoryCache is false, so a forced refresh
        // also refreshes the cache. A failed request leaves the old entry in place.
        return apiService.getPlayers(
            queryParams = getPlayersParams(squadType)
        )
            .map { playersMapper.mapFrom(it) }
            .doOnSuccess { players ->
                synchronized(playersCache) {
                    playersCache.remove(squadType)
                    // toList stores a separate copy, so later changes to the returned list do not
                    // reach the cache.
                    playersCache[squadType] = players.toList()
                }
            }
    }

    /**
     * Flow: the first item's elements hold the ticketing config. Its ticketing games list modular
     * codenames. Each codename is looked up in modularContent, parsed, kept only when its tickets
     * button is active, then joined with its linked player and competition before mapping.
     */
    override fun loadMatchesWithTickets(): Single<TicketsInfo> = apiService.getHomeMatchesWithTickets()
        .map { matchesWithTickets ->

            val ticketConfig = try {
                // Any parse failure is logged and leaves the config null, which later gives an
                // empty match list and a countdown of 0.
                matchesWithTickets.items?.getOrNull(0)?.elements.let {
                    gson.fromJson(it, KenticoTicketingElementsModel::class.java)
                }
            } catch (e: Exception) {
                Log.d(KenticoDataModel.TAG, e.message ?: "")
                null
            }
            // A missing config, countdown element or value gives 0.
            val ticketSaleCountdown =
                ticketConfig?.ticketingCountdown?.value?.toInt() ?: 0

            val matches = ticketConfig?.ticketingGames?.value?.map { modularId ->
                val matchElements: MatchDescriptionElements? = try {
                    // A codename missing from modularContent, or bad JSON, is logged and yields a
                    // null entry. Such entries are dropped by the next filter.
                    val jsonString =
                        matchesWithTickets.modularContent?.get(modularId)?.elements
                    gson.fromJson(jsonString, MatchDescriptionElements::class.java)
                } catch (e: Exception) {
                    Log.d(KenticoDataModel.TAG, e.message ?: "")
                    null
                }
                matchElements
            }?.filter {
                // String toBoolean is true only for "true", ignoring case. For example, "True"
                // keeps the match, while "false", a missing codename or a null match is dropped.
                it?.isTicketsButtonActive?.value?.firstOrNull()?.codename.toBoolean()
            }?.map { matchElements ->
                val playerModularId =
                    matchElements?.player?.value?.firstOrNull()?.asString ?: ""
                val competitionModularId =
                    matchElements?.competition?.value?.firstOrNull()?.asString ?: ""

                val playerElement: PlayerElement? = try {
                    val jsonString =
                        matchesWithTickets.modularContent?.get(playerModularId)?.elements
                    gson.fromJson(jsonString, PlayerElement::class.java)
                } catch (e: Exception) {
                    Log.d(KenticoDataModel.TAG, e.message ?: "")
                    null
                }
                val competitionElement: KenticoCompetition? = try {
                    val jsonString =
                        matchesWithTickets.modularContent?.get(competitionModularId)?.elements
                    gson.fromJson(jsonString, KenticoCompetition::class.java)
                } catch (e: Exception) {
                    Log.d(KenticoDataModel.TAG, e.message ?: "")
                    null
                }

                // Player and competition may be null here, and the mapper receives them as they
                // are.
                matchDescriptionMapper.mapFrom(
                    matchElements,
                    playerElement,
                    competitionElement
                )
            }
            // With no config or no ticketing games, matches is null and becomes an empty list.
            return@map TicketsInfo(
                matches ?: listOf(),
                ticketSaleCountdown
            )
        }.onErrorReturn {
            // Any failure, from the request or thrown during mapping, gives an empty result with a
            // countdown of 0 instead of an error.
            TicketsInfo(listOf(), 0)
        }

    override fun loadMatches(): Single<List<MatchDescriptionEntity>> = apiService.getMatches(getMatchesParams())
        .map {
            // Output order follows the response items. A null item list gives an empty list
            // through orEmpty.
            return@map it.items?.mapIndexed { index, item ->
                val matchElements: MatchDescriptionElements? = try {
                    // Inside the lambda, it is still the whole response, so the index re-reads the
                    // same item's elements. A parse failure leaves matchElements null, and unlike
                    // the ticket flow, the item is still mapped rather than filtered out.
                    val jsonString = it.items?.getOrNull(index)?.elements
                    gson.fromJson(jsonString, MatchDescriptionElements::class.java)
                } catch (e: Exception) {
                    Log.d(KenticoDataModel.TAG, e.message ?: "")
                    null
                }

                val playerModularId =
                    matchElements?.player?.value?.firstOrNull()?.asString ?: ""
                val competitionModularId =
                    matchElements?.competition?.value?.firstOrNull()?.asString ?: ""

                // Linked items are resolved from the same response's modularContent, using the
                // codename taken from the first player and competition references.
                val playerElement: PlayerElement? = try {
                    val jsonString =
                        it.modularContent?.get(playerModularId)?.elements
                    gson.fromJson(jsonString, PlayerElement::class.java)
                } catch (e: Exception) {
                    Log.d(KenticoDataModel.TAG, e.message ?: "")
                    null
                }

                val competitionElement: KenticoCompetition? = try {
                    val jsonString =
                        it.modularContent?.get(competitionModularId)?.elements
                    gson.fromJson(jsonString, KenticoCompetition::class.java)
                } catch (e: Exception) {
                    Log.d(KenticoDataModel.TAG, e.message ?: "")
                    null
                }

                matchDescriptionMapper.mapFrom(
                    matchElements,
                    playerElement,
                    competitionElement
                )
            }.orEmpty()
        }.onErrorReturn { listOf() }

    /**
     * Sends no query parameters, so no type, language or platform filter is applied here.
     */
    override fun getStadiumsLocations() = apiService
        .getStadiumLocations(emptyMap())
        .map(stadiumLocationMapper::mapStadiums)

    override fun getGalleryByCategory(category: String?, skip: Int?, limit: Int?): Single<List<MediaEntity>> {
        // A null category asks for the latest galleries. Any non-null value, an empty string
        // included, goes to the category endpoint.
        return if (category == null) {
            apiService.getLatestGallery(
                queryParams = getDefaultGalleryParams(),
                skip = skip,
                limit = limit
            ).map { mediaMapper.mapGalleryResponse(it) }
        } else {
            apiService.getGalleryByCategory(
                queryParams = getDefaultGalleryParams(),
                category = category,
                skip = skip,
                limit = limit
            ).map { mediaMapper.mapGalleryResponse(it) }
        }
    }

    /**
     * Same shape as the video and news defaults, with photo_gallery as the type.
     */
    private fun getDefaultGalleryParams() = mapOf(
        "system.type" to "photo_gallery",
        "order" to "elements.publication_date[desc]",
        "system.language" to getApiLanguage(),
        "language" to getApiLanguage(),
        "elements.platform[contains]" to "app"
    )
}
