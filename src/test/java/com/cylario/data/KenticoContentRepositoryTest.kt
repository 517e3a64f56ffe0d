package com.cylario.data

import android.app.Application
import com.cylario.core.SquadType
import com.cylario.core.repositories.kentico.KenticoContentRepository
import com.cylario.core.repositories.settings.SettingsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KenticoContentRepositoryTest {

    private lateinit var repository: KenticoContentRepository

    @Before
    fun setUp() {
        startDataLayer()
        // The language is set to it first because the titles asserted below are the Italian ones.
        get<SettingsRepository>(SettingsRepository::class.java).currentLanguage = "it"
        repository = get(KenticoContentRepository::class.java)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun newsOfACategoryInTheAppLanguageWithTheirLinkedVideo() {
        val news = repository.getNewsByCategory("first_team", 0, 10).blockingGet()
        assertEquals(listOf("Vittoria nel derby"), news.map { it.title })
        assertEquals("video_goals", news[0].video)
        // The date is compared as a millisecond number, not as formatted text.
        assertEquals(1714941900000L, news[0].date)
    }

    @Test
    fun videosCarryTheirPlayerIdAndCategory() {
        val video = repository.getVideos(0, 10).blockingGet().single()
        assertEquals("x8derby", video.dailyMotionId)
        assertEquals("highlights", video.category)
    }

    @Test
    fun aPodcastCategoryListsItsPodcasts() {
        // Only the category and limit are given, so skip falls back to its default.
        assertEquals(listOf("x8pod"), repository.getVideosByCategory("talks", limit = 20).blockingGet().map { it.dailyMotionId })
    }

    @Test
    fun galleriesOfACategoryWithTheirPhotos() {
        val gallery = repository.getGalleryByCategory("first_team", 0, 10).blockingGet().single()
        assertEquals(listOf("Il gol", "La festa"), gallery.photos?.map { it.description })
    }

    @Test
    fun playersOfOneSquad() {
        // false is passed for useMemoryCache, and the one player's biography height comes back as
        // the text 1.9.
        val players = repository.getPlayersList(SquadType.MEN, false).blockingGet()
        assertEquals(listOf("Rossi"), players.map { it.lastName })
        assertEquals("1.9", players[0].playerBiography?.height)
    }
}
