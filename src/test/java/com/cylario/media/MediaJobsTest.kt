/*
 * Drives the media section's view models, fragments and views on Robolectric against a fresh
 * MediaKoin per test. Its kentico fake supplies the news, galleries and videos and logs each
 * request, and its deepLink field receives and hands out in-app links. Most tests seed the fake
 * first, then build the screen, then run the main looper with idle() so posted LiveData values and
 * fragment work land before the assertions.
 */
package com.cylario.media

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cylario.core.repositories.deepLinks.DeepLinkEntity
import com.cylario.core.repositories.deepLinks.DeepLinkType
import com.cylario.core.repositories.kentico.PhotoEntity
import com.cylario.data.features.kentico.models.KenticoMediaMapper
import com.cylario.data.features.kentico.models.MediaElements
import com.cylario.core.repositories.kentico.VideoPlaylistArgs
import com.cylario.media.gallery.details.GalleryDialogFragment
import com.cylario.media.gallery.list.GalleryListFragment
import com.cylario.media.gallery.models.GalleryUI
import com.cylario.media.news.details.item.NewsDetailItemView
import com.cylario.media.news.flow.NewsFragment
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
import com.galvimex.coreui.navigation.NavigationCommand
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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

    /**
     * Rebuilt in setUp, so seeded data, request logs and a pending deep link never carry over
     * between tests.
     */
    private lateinit var koin: MediaKoin

    @Before
    fun setUp() {
        koin = MediaKoin(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Runs the tasks queued on the main looper, so posted values and fragment transactions take
     * effect.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Material widgets inflated later need a Material theme, which is set before any fragment is
     * added.
     */
    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .also { it.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }

    /**
     * Reads each cell's data as NewsUI; any other data type throws ClassCastException, and null
     * gives an empty list.
     */
    private fun titles(cells: List<Cell<*>>?) = cells.orEmpty().map { (it.data as NewsUI).title }

    @Test
    fun newsHeadlineThenItsCategoryInPagesOfTenWithoutTheHeadline() {
        // Fourteen items titled 1 to 14, against a page size of ten.
        koin.kentico.news = (1..14).map { news("$it") }
        val section = NewsViewModel()
        assertEquals("Title 1", section.mainNews.value?.title)
        assertEquals(listOf("first"), section.tabs.value?.map { it.api })
        assertEquals(0, section.mainCategoryPosition.value)

        val list = NewsListViewModel(koin.config.newsCategories[0], section)
        // The headline, Title 1, is left out of the list, so the first page of ten shows nine:
        // Titles 2 to 10.
        assertEquals((2..10).map { "Title $it" }, titles(list.baseDataState.contentData.value))
        list.loadNextPage()
        assertEquals((2..14).map { "Title $it" }, titles(list.baseDataState.contentData.value))
        // The section and the list each request offset 0; loadNextPage then asks for offset 10,
        // adding Titles 11 to 14.
        assertEquals(listOf("news:first:0:10", "news:first:0:10", "news:first:10:10"), koin.kentico.requests)
    }

    @Test
    fun readerFindsTheReadAlsoNewsAndInlineGalleryTheContentLinksAndBothOpen() {
        val gson = Gson()
        // Each object placeholder's data-codename matches a modular_content entry: one read-also
        // news item and one photo gallery.
        val article = gson.fromJson("""{"system":{"codename":"a","type":"news"},"elements":{"title":{"value":"Title a"},
            "content":{"value":"<p>Body</p><object data-codename=\"also\"></object><object data-codename=\"pics\"></object>",
            "modular_content":["also","pics"]}}}""", MediaElements::class.java)
        val linked: Map<String, MediaElements> = gson.fromJson("""{
            "also":{"system":{"codename":"also","type":"news"},"elements":{"title":{"value":"Also"},"tags":{"value":[{"codename":"derby"}]}}},
            "pics":{"system":{"codename":"pics","type":"photo_gallery"},"elements":{"photos":{"value":[{"url":"u1"},{"url":"u2"}]}}}}""",
            object : TypeToken<Map<String, MediaElements>>() {}.type)
        val activity = activity()
        val view = NewsDetailItemView(activity).apply {
            settingsRepository = koin.settings
            childFragmentManager = activity.supportFragmentManager
        }
        // The mapper resolves the placeholders against the linked items, and assigning details
        // renders the result into the content WebView.
        view.details = KenticoMediaMapper().mapMediaElementToNewsEntity(article, linked)
        val web = shadowOf(view.findViewById<android.webkit.WebView>(R.id.content))
        val html = web.lastLoadDataWithBaseURL.data
        // The read-also block shows the linked title upper-cased, "Also" becoming "ALSO".
        assertTrue(html.contains("<p>Body</p>") && html.contains("Read also") && html.contains("ALSO"))
        // The gallery appears as its first photo, u1, with the gallery's codename as element id so
        // a tap can name it.
        assertTrue(html.contains("<img src=\"u1\" id=\"pics\""))

        click(web.getJavascriptInterface("news"), "also")
        // A read-also tap becomes a NEWS deep link stored on the graph.
        assertEquals(DeepLinkEntity("also", DeepLinkType.NEWS), koin.deepLink)
        click(web.getJavascriptInterface("gallery"), "pics")
        idle()
        // The gallery tap posts a fragment transaction, so the dialog is found by tag only after
        // the looper has run.
        assertTrue(activity.supportFragmentManager.findFragmentByTag(GalleryDialogFragment.TAG) is GalleryDialogFragment)
    }

    @Test
    fun anEmptyNewsCategoryShowsItsEmptyStateOnScreen() {
        // The only item is in category "other", so the first news category has nothing to list.
        koin.kentico.news = listOf(news("1", category = "other"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NewsFragment()).commitNow()
        val empty = com.cylario.app.awaitView(activity) { (it as? TextView)?.text == "No data available" }
        // getGlobalVisibleRect returns true only when part of the view is on screen.
        assertTrue(empty.getGlobalVisibleRect(android.graphics.Rect()))
    }

    @Test
    fun galleriesPagedByFiveAndTheDialogShowsEachPhotoDescription() {
        // Seven galleries against a page size of five: the first load shows five.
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
        // The indicator counts from one, so index 1 of two photos reads "2 / 2".
        assertEquals("2 / 2", root.findViewById<TextView>(R.id.textIndicator).text.toString())
        // That photo has no description, so the gallery's own text is expected instead.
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
        // Setting onClicked stands for a tap on the premium item.
        list.viewModel.onClicked.value = GalleryUI("1", null, null, null, null, false, true, entity)
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The login pop-up shows, and no gallery dialog is added to the list's child fragment
        // manager.
        assertNull(list.childFragmentManager.findFragmentByTag(GalleryDialogFragment.TAG))
    }

    @Test
    fun videosLandingOpensThePlaylistThatStartsTheDailymotionVideo() {
        koin.kentico.videos = listOf(video("1", "x1"), video("2", "x2"), video("3", "x3"))
        val landing = MainVideoViewModel("videos")
        val top = landing.baseDataState.contentData.value!!.first() as TopVideoCell
        // Invoking the top cell's listener stands for a tap; the landing model answers by posting
        // playlist arguments.
        top.clickListener!!.invoke(top.video.video.entity)
        val playlist: VideoPlaylistArgs = landing.videoPlayListLiveData.value!!
        // The playlist holds every video of the section in order, not only the tapped one.
        assertEquals(listOf("1", "2", "3"), playlist.videos!!.map { it.id })

        val fragment = VideoPlaylistFragment().apply { arguments = VideoPlaylistFragmentArgs(playlist).toBundle() }
        val activity = Robolectric.buildActivity(com.galvimex.coreui.BaseActivity::class.java).setup().visible().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val recycler = fragment.contentView.contentRecyclerView as RecyclerView
        // A manual measure and layout gives the recycler a layout pass, so position 0 has a bound
        // view holder to inspect.
        recycler.measure(1080, 1920); recycler.layout(0, 0, 1080, 1920)
        idle()
        val player = recycler.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.view.ViewGroup>(R.id.playerContainer).getChildAt(0) as MilanVideoView
        val dm = findPlayer(player)
        assertEquals("x1", dm.videoId)
        // The player should already be playing x1, with the container height and the player's
        // measured and laid-out heights all 220.
        assertEquals(listOf(true, 220, 220, 220), listOf(dm.isPlaying, player.height, dm.measuredHeight, dm.height))

        // Choosing position 1 reuses the same player view, which switches to x2 and keeps playing
        // at the same height.
        fragment.getViewModel().onClicked.value = 1
        idle()
        assertEquals(listOf("x2", true, 220), listOf(dm.videoId, dm.isPlaying, dm.height))

        // Full screen asked for twice stays full screen (the button's clicks are debounced).
        repeat(2) { player.setFullScreen(true); Thread.sleep(300); idle() }
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
    }

    @Test
    fun aPodcastLinkOpensItsEpisodeFromThePodcastSection() {
        koin.kentico.videos = listOf(video("pod_1", "x1", category = "talks"))
        val link = DeepLinkEntity("pod_1", DeepLinkType.PODCAST)
        koin.deepLink = link
        // The videos section leaves a podcast link in place.
        MainVideoViewModel("videos")
        assertEquals(link, koin.deepLink)
        // The podcast section consumes the link, clearing it, and posts a navigation to the
        // episode.
        val podcasts = MainVideoViewModel("podcast")
        assertNull(koin.deepLink)

        val open = podcasts.navigationCommand.value as NavigationCommand.To
        val episode = VideoPlaylistFragment().apply { arguments = open.args }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, episode).commitNow()
        // The player appears only after loading, so the test waits for it rather than reading the
        // views at once.
        val dm = findPlayer(com.cylario.app.awaitView(activity) { it is MilanVideoView })
        assertEquals(listOf("x1", true), listOf(dm.videoId, dm.isPlaying))
    }

    /** What the page's onclick does: the JavaScript interface's performClick with the element's id. */
    private fun click(js: Any, id: String) =
        js.javaClass.getMethod("performClick", String::class.java).apply { isAccessible = true }.invoke(js, id)

    /**
     * Depth-first search for the first PlayerWebView: a leaf of another type throws, runCatching
     * turns that into null, and first() throws again for a group that holds none, so only the top
     * call fails on a miss.
     */
    private fun findPlayer(view: android.view.View): PlayerWebView = when (view) {
        is PlayerWebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).asSequence()
            .mapNotNull { runCatching { findPlayer(view.getChildAt(it)) }.getOrNull() }.first()
        else -> throw NoSuchElementException()
    }
}
