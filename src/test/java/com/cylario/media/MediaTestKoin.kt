/*
 * Supplies what the media screens need in tests. FakeKentico serves news, videos and galleries
 * from plain lists and logs every paged query, and accepting builds stub interfaces through a
 * dynamic proxy. MediaKoin restarts Koin with these fakes, fixed categories and trampoline
 * schedulers. A test fills the fake's lists using the news, video and media builders at the end,
 * then reads requests, deepLink and readerList to see what the code asked for or stored.
 */
package com.cylario.media

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.cylario.core.SquadType
import com.cylario.core.analytics.Analytics
import com.cylario.core.di.BG_SCHEDULER
import com.cylario.core.di.UI_SCHEDULER
import com.cylario.core.repositories.config.ConfigEntity
import com.cylario.core.repositories.config.ConfigProvider
import com.cylario.core.repositories.config.TicketsInfo
import com.cylario.core.repositories.deepLinks.DeepLinkEntity
import com.cylario.core.repositories.deepLinks.DeepLinksRepository
import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.cylario.core.repositories.kentico.*
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.AccountEntity
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.repositories.squad.players.PlayerEntity
import com.cylario.core.utils.WebUtils
import com.cylario.media.gallery.models.GalleryUIMapper
import com.cylario.media.news.models.NewsUIMapper
import com.cylario.media.video.category.models.VideoUIMapper
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** The CMS as the media screens ask it: items by type and category, paged by skip and limit. */
class FakeKentico : KenticoContentRepository {
    /**
     * These lists are vars so a test can set the content after MediaKoin has already bound the
     * fake.
     */
    var news = listOf<NewsEntity>()
    var videos = listOf<VideoEntity>()
    var galleries = listOf<MediaEntity>()
    /**
     * Each paged call adds name:category:skip:limit, with null written as null, for example
     * news:first:0:20.
     */
    val requests = mutableListOf<String>()

    private fun <T> page(all: List<T>, name: String, category: String?, skip: Int?, limit: Int?): Single<List<T>> {
        requests += "$name:$category:$skip:$limit"
        // A null skip starts at 0 and a null limit takes the rest. Five items with skip 2 and
        // limit 2 give items 2 and 3, and a skip past the end gives an empty list.
        return Single.just(all.drop(skip ?: 0).let { if (limit != null) it.take(limit) else it })
    }

    /**
     * first() runs when the method is called, so an empty list throws NoSuchElementException from
     * the call itself, not as a Single error.
     */
    override fun getTopNews(): Single<NewsEntity> = Single.just(news.first())
    override fun getNews() = Single.just(news)
    override fun getNewsByCategory(category: String?, skip: Int?, limit: Int?) =
        page(news.filter { it.categoryId == category }, "news", category, skip, limit)
    /**
     * The language is ignored; news is matched by codename and throws if none matches.
     */
    override fun getNewsById(codeName: String, language: String?): Single<NewsEntity?> =
        Single.just(news.first { it.codename == codeName })
    override fun getVideosByCategory(category: String?, skip: Int?, limit: Int?) =
        page(videos.filter { it.category == category }, "videos", category, skip, limit)
    override fun getTopVideos(): Single<VideoEntity?> = Single.just(videos.first())
    /**
     * Videos are matched on id, not on a code name.
     */
    override fun getVideoById(codeName: String, language: String?): Single<VideoEntity?> =
        Single.just(videos.first { it.id == codeName })
    override fun getGalleryByCategory(category: String?, skip: Int?, limit: Int?) =
        page(galleries.filter { it.category == category }, "galleries", category, skip, limit)
    override fun getGalleryById(codeName: String, language: String?): Single<MediaEntity?> =
        Single.just(galleries.first { it.codeName == codeName })

    /**
     * The methods below answer with an UnsupportedOperationException error, so any call to them
     * fails its stream instead of returning data.
     */
    private fun <T> none(): Single<T> = Single.error(UnsupportedOperationException())
    override fun loadMatches(): Single<List<MatchDescriptionEntity>> = none()
    override fun loadMatchesWithTickets(): Single<TicketsInfo> = none()
    override fun getStadiumsLocations(): Single<List<LocationEntity>> = none()
    override fun getPlayersList(squadType: SquadType, useMemoryCache: Boolean): Single<List<PlayerEntity>> = none()
    override fun getNewsByTag(tag: String?, skip: Int?, limit: Int?): Single<List<NewsEntity>> = none()
    override fun getVideos(skip: Int?, limit: Int?): Single<List<VideoEntity>> = none()
    override fun getVideosByTag(tag: String?, skip: Int?, limit: Int?): Single<List<VideoEntity>> = none()
    override fun getTopPodcast(): Single<VideoEntity?> = none()
    override fun getPodcasts(skip: Int?, limit: Int?): Single<List<VideoEntity>> = none()
}

/** Any interface whose calls only need to be accepted (void) or answered with a fixed value. */
inline fun <reified T> accepting(crossinline answer: (String) -> Any? = { null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        answer(m.name) ?: when (m.returnType) { Boolean::class.javaPrimitiveType -> false; else -> null }
    } as T

/**
 * Because init stops and starts Koin, creating a MediaKoin replaces any running Koin. Its fields
 * stay reachable so a test can change them after the screens have resolved their dependencies.
 */
class MediaKoin(context: Context) {
    val kentico = FakeKentico()
    /**
     * The ProfileRepository proxy returns this for getAccount, so a test can post an account here
     * and the code that reads it sees the change.
     */
    val account = MutableLiveData<AccountEntity?>(null)
    /**
     * Backs the DeepLinksRepository item through a property reference, so setting either one sets
     * the other.
     */
    var deepLink: DeepLinkEntity? = null
    /**
     * Holds the list setNewsList last received, with null stored as an empty list.
     */
    var readerList: List<NewsEntity> = emptyList()
    val settings = object : SettingsRepository {
        // Starts as en, while each category name is given in both english and italian.
        override var currentLanguage = "en"
        override fun setupLanguage() {}
    }
    /**
     * Each category list has one entry whose api value is what FakeKentico filters on. first,
     * photos and goals are the category defaults of the news, media and video builders below.
     */
    val config: ConfigEntity = Gson().fromJson(
        """{"newsCategories":[{"localizedString":{"italian":"Prima","english":"First"},"api":"first"}],
           "galleryCategories":[{"localizedString":{"italian":"Foto","english":"Photos"},"api":"photos"}],
           "videoCategories":[{"localizedString":{"italian":"Gol","english":"Goals"},"api":"goals"}],
           "podcastsCategories":[{"localizedString":{"italian":"Voci","english":"Talks"},"api":"talks"}]}""",
        ConfigEntity::class.java
    )

    init {
        stopKoin()
        startKoin {
            modules(module {
                // Trampoline on both schedulers runs each subscription on the calling thread, so
                // results are ready when the call returns.
                single(UI_SCHEDULER) { Schedulers.trampoline() }
                single(BG_SCHEDULER) { Schedulers.trampoline() }
                single<KenticoContentRepository> { kentico }
                single<SettingsRepository> { settings }
                single<ConfigProvider> { object : ConfigProvider { override val config = this@MediaKoin.config } }
                // Every other ProfileRepository method answers null, or false where it returns a
                // primitive boolean.
                single<ProfileRepository> { accepting { if (it == "getAccount") account else null } }
                single<Analytics> { accepting() }
                single<DrawerMenuRepository> { accepting() }
                single<WebUtils> { accepting() }
                single<DeepLinksRepository> {
                    // Delegating to this@MediaKoin::deepLink makes reads and writes of item go
                    // straight to the deepLink field.
                    object : DeepLinksRepository { override var item: DeepLinkEntity? by this@MediaKoin::deepLink }
                }
                single<NewsDetailsRepository> {
                    object : NewsDetailsRepository {
                        override fun setNewsList(list: List<NewsEntity>?) { readerList = list.orEmpty() }
                        override fun getNewsList() = readerList
                    }
                }
                // The mappers get the context passed to MediaKoin, and their other dependency is
                // resolved from the bindings above.
                single { NewsUIMapper(context, get()) }
                single { GalleryUIMapper(context, get()) }
                single { VideoUIMapper(context, get()) }
                // factory builds a new interactor on each resolution, unlike the singles above.
                factory { com.cylario.media.video.main.MainVideoInteractor(get(), get()) }
            })
        }
    }
}

/**
 * The arguments follow the entity's constructor order. The title becomes Title plus the id and the
 * code name becomes code_ plus the id, and the modular list is copied into an ArrayList.
 */
fun news(id: String, category: String = "first", content: String? = null, modular: List<MediaEntity>? = null, premium: Boolean = false) =
    NewsEntity(id, content, "Title $id", null, null, category, null, null, null, 0L, null, modular?.let { ArrayList(it) },
        null, null, null, null, "code_$id", "en", premium, "news")

/**
 * The title becomes Video plus the id; the category defaults to goals, the one video category in
 * the config.
 */
fun video(id: String, dm: String, category: String = "goals", premium: Boolean = false) =
    VideoEntity(id, dm, "Video $id", null, null, null, null, 0L, null, category, null, "en", false, premium, "video")

/**
 * type is passed through as given and may be null; category defaults to photos, the one gallery
 * category in the config.
 */
fun media(id: String, type: String?, tag: String? = null, dm: String? = null, category: String? = "photos",
          photos: List<PhotoEntity>? = null, premium: Boolean = false) =
    MediaEntity(id, dm, "Gallery $id", null, null, null, 0L, null, category, null, tag, photos, type, null, premium, false, "code_$id", "en")
