package com.cylario.media

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cylario.core.repositories.kentico.PhotoEntity
import com.cylario.core.repositories.kentico.VideoPlaylistArgs
import com.cylario.media.gallery.details.GalleryDialogFragment
import com.cylario.media.gallery.list.GalleryListFragment
import com.cylario.media.gallery.models.GalleryUI
import com.cylario.media.news.details.item.NewsDetailItemView
import com.cylario.media.news.flow.NewsViewModel
import com.cylario.media.news.list.NewsListViewModel
import com.cylario.media.news.models.NewsUI
import com.cylario.media.video.main.MainVideoViewModel
import com.cylario.media.video.main.cells.TopVideoCell
import com.cylario.media.video.playlist.VideoPlaylistFragment
import com.cylario.media.video.playlist.VideoPlaylistFragmentArgs
import com.cylario.media.video.playlist.view.MilanVideoView
import com.dailymotion.android.player.sdk.PlayerWebView
import com.galvimex.components.adapter.recycler.data.Cell
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaJobsTest {

    private lateinit var koin: MediaKoin

    @Before
    fun setUp() {
        koin = MediaKoin(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .also { it.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }

    private fun titles(cells: List<Cell<*>>?) = cells.orEmpty().map { (it.data as NewsUI).title }

    @Test
    fun newsHeadlineThenItsCategoryInPagesOfTenWithoutTheHeadline() {
        koin.kentico.news = (1..14).map { news("$it") }
        val section = NewsViewModel()
        assertEquals("Title 1", section.mainNews.value?.title)
        assertEquals(listOf("first"), section.tabs.value?.map { it.api })
        assertEquals(0, section.mainCategoryPosition.value)

        val list = NewsListViewModel(koin.config.newsCategories[0], section)
        assertEquals((2..10).map { "Title $it" }, titles(list.baseDataState.contentData.value))
        list.loadNextPage()
        assertEquals((2..14).map { "Title $it" }, titles(list.baseDataState.contentData.value))
        assertEquals(listOf("news:first:0:10", "news:first:0:10", "news:first:10:10"), koin.kentico.requests)
    }

    @Test
    fun readerShowsTheArticleWithItsEmbedsRewritten() {
        val article = news(
            "a", content = "<p>Body</p><object data-codename=\"clip\"></object><object data-codename=\"also\"></object>",
            modular = listOf(media("v", "video", tag = "clip", dm = "x8abc"), media("n", "news", tag = "also"))
        )
        val view = NewsDetailItemView(activity()).apply { settingsRepository = koin.settings }
        view.details = article
        val html = shadowOf(view.findViewById<android.webkit.WebView>(R.id.content)).lastLoadDataWithBaseURL
        assertEquals("https://embed.playbuzz.com", html.baseUrl)
        assertTrue(html.data.contains("<p>Body</p>"))
        assertTrue(html.data.contains("https://www.dailymotion.com/embed/video/x8abc"))
        assertTrue(html.data.contains("news.performClick(this.id)") && html.data.contains("GALLERY N"))
        assertTrue(html.data.contains(".referenced_news"))
        assertEquals("Title a", view.findViewById<TextView>(R.id.title).text)
    }

    @Test
    fun galleriesPagedByFiveAndTheDialogShowsEachPhotoDescription() {
        koin.kentico.galleries = (1..7).map { media("$it", "photo_gallery") }
        val activity = activity()
        val list = GalleryListFragment.newInstance(koin.config.galleryCategories[0])
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        idle()
        assertEquals(5, list.viewModel.baseDataState.contentData.value?.size)
        assertEquals("galleries:photos:0:5", koin.kentico.requests.first())

        val photos = listOf(PhotoEntity("p1", "u1", "First photo", null, null, null), PhotoEntity("p2", "u2", null, null, null, null))
        val dialog = GalleryDialogFragment.newInstance(media("g", "photo_gallery", photos = photos), 1)
        dialog.show(activity.supportFragmentManager, GalleryDialogFragment.TAG)
        idle()
        val root = dialog.requireView()
        assertEquals("2 / 2", root.findViewById<TextView>(R.id.textIndicator).text.toString())
        assertEquals("Gallery g", root.findViewById<TextView>(R.id.description).text.toString())
        dialog.updateIndicators(0)
        assertEquals("First photo", root.findViewById<TextView>(R.id.description).text.toString())
    }

    @Test
    fun guestTappingAPremiumGalleryGetsTheLoginPopUpInstead() {
        koin.kentico.galleries = listOf(media("1", "photo_gallery", premium = true))
        val activity = activity()
        val list = GalleryListFragment.newInstance(koin.config.galleryCategories[0])
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        idle()
        val entity = koin.kentico.galleries[0]
        list.viewModel.onClicked.value = GalleryUI("1", null, null, null, null, false, true, entity)
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(list.childFragmentManager.findFragmentByTag(GalleryDialogFragment.TAG))
    }

    @Test
    fun videosLandingOpensThePlaylistThatStartsTheDailymotionVideo() {
        koin.kentico.videos = listOf(video("1", "x1"), video("2", "x2"), video("3", "x3"))
        val landing = MainVideoViewModel("videos")
        val top = landing.baseDataState.contentData.value!!.first() as TopVideoCell
        top.clickListener!!.invoke(top.video.video.entity)
        val playlist: VideoPlaylistArgs = landing.videoPlayListLiveData.value!!
        assertEquals(listOf("1", "2", "3"), playlist.videos!!.map { it.id })

        val fragment = VideoPlaylistFragment().apply { arguments = VideoPlaylistFragmentArgs(playlist).toBundle() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val recycler = fragment.contentView.contentRecyclerView as RecyclerView
        recycler.measure(1080, 1920); recycler.layout(0, 0, 1080, 1920)
        idle()
        val player = recycler.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.view.ViewGroup>(R.id.playerContainer).getChildAt(0) as MilanVideoView
        val dm = findPlayer(player)
        assertEquals("x1", dm.videoId)
    }

    private fun findPlayer(view: android.view.View): PlayerWebView = when (view) {
        is PlayerWebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence()
            .mapNotNull { runCatching { findPlayer(view.getChildAt(it)) }.getOrNull() }.first()
        else -> throw NoSuchElementException()
    }
}
