/*
 * Drives the home screen end to end under Robolectric with native graphics. Each test copies
 * StandInServer's sample data to a temporary folder, may edit it, loads it, and then launches
 * MainActivity past onboarding through open. The match-day tests lay matchDay's files over that
 * copy to put one match in a chosen period. Assertions read layout, screen rectangles and drawn
 * pixels. Helpers collect the visible texts, check them for overlaps, read the match box's dots
 * and scroll the feed until a cell type appears.
 */
package com.cylario.app

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cylario.home.MainActivity
import com.cylario.home.R
import com.cylario.home.home.views.RecentMatchView
import com.cylario.media.news.details.NewsItemsPagerAdapter
import com.galvimex.coreui.views.VerticalViewPager
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.viewpagerindicator.CirclePageIndicator
import java.io.File
import java.nio.file.Files
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * The home screen's own dialogs: the cart's choice of shop or tickets, and the feed's pop-up ad,
 * which closes when no ad is shown (the consent choice not yet made). Text is measured as drawn.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeWalkTest {

    /**
     * Stops the global Koin context after each test, so the next launch of the app can start it
     * again in the same JVM.
     */
    @After
    fun stopApp() = stopKoin()

    /** The home feed past the onboarding, on the sample data as [edit] leaves it, once [shown] is. */
    private fun open(shown: String = "Vittoria nel derby", edit: (File) -> Unit = {}): Activity {
        // Each call works on its own temporary copy, so one test's edits never reach the sample
        // data or another test.
        val dir = Files.createTempDirectory("home").toFile()
        StandInServer.sampleData().toFile().copyRecursively(dir)
        // The edit runs before load, so the server only reads the edited files.
        edit(dir)
        StandInServer.shared().load(dir.toPath())
        val app = RuntimeEnvironment.getApplication()
        bindMediaServices(app)
        // setup and visible carry the activity to the resumed state with its window attached,
        // which layout, isShown and drawing all need.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getLaunchIntent(app)).setup().visible().get()
        // Tapping Skip passes the onboarding that opens before the feed.
        awaitView(main) { (it as? TextView)?.text == "Skip" }.performClick()
        // Returns only once the text given as shown is on screen, so callers start with the feed
        // displayed; a wrong shown text makes every test that uses it time out here.
        awaitView(main) { (it as? TextView)?.text == shown && it.isShown }
        return main
    }

    @Test
    fun theCartsShopEntryIsReadableAndOpensTheShopPage() {
        val main = open()

        // The cart entry and the dialog's radio button share the id shop; requiring isClickable
        // picks the entry on the home screen.
        awaitView(main) { it.id == com.cylario.home.R.id.shop && it.isClickable }.performClick()
        val shop = await { ShadowDialog.getLatestDialog()?.findViewById<RadioButton>(com.cylario.home.R.id.shop) }
        // Running the main looper's pending work lets the dialog lay out, so the button has a text
        // layout to count lines from.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The label must fit on one line at the 360dp width set in Config.
        assertEquals(1, shop.layout.lineCount)
        shop.performClick()

        val page = awaitView(main) { it is WebView && shadowOf(it).lastLoadedUrl != null } as WebView
        // The loaded URL is the failure message, so a wrong page shows where it went.
        assertTrue(shadowOf(page).lastLoadedUrl, "store" in shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun aFeedPopUpWithNoAdShownCloses() {
        // The entry is spliced in as plain text before the first item of sequence. This needs the
        // file to spell exactly "sequence": [ and to have a following item for the trailing comma;
        // otherwise no pop-up appears or the JSON no longer parses.
        open { dir ->
            File(dir, "home/feed.json").run {
                writeText(readText().replaceFirst("\"sequence\": [", "\"sequence\": [{\"layout_type\": \"popup\", \"content\": {\"entities\": " +
                    "[{\"is_active\": {\"value\": \"true\"}, \"tag\": {\"value\": \"/21/home_popup\"}, \"auto_close_timer\": {\"value\": \"5\"}}]}},"))
            }
        }

        // Picks the shown dialog that holds the ad view, which tells it apart from any other
        // dialog the home screen opens.
        val popUp = await { ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<AdManagerAdView>(com.cylario.home.R.id.pop_up_ad_view) != null } }
        // takeUnless gives null while the dialog is still showing, so the wait succeeds only once
        // it has closed.
        await("the pop-up stays open") { popUp.takeUnless { it.isShowing } }
    }

    /**
     * The match-day feed (its match 1190430, in [period], first, with a programme link) over the
     * sample data, three games in its match box.
     */
    private fun matchDay(dir: File, period: String) {
        // overwrite true lets the match-day files replace the sample files of the same name.
        File("src/test/resources/standin-matchday").copyRecursively(dir, overwrite = true)
        val opta = File(dir, "opta")
        // Match 1190430's file is 1190421's with every FullTime replaced by period, so its status
        // reads as the period given, SecondHalf or PreMatch in the tests below.
        File(opta, "f9-g1190430.xml").writeText(File(opta, "f9-g1190421.xml").readText().replace("FullTime", period))
        // Each file with -s2023 in its name is also copied under the -s2024 name, overwriting, so
        // both seasons find the same data; the !! fails at once if there is no opta folder.
        opta.listFiles()!!.filter { "-s2023" in it.name }.forEach { it.copyTo(File(opta, it.name.replace("-s2023", "-s2024")), true) }
        File(dir, "home/feed.json").run {
            val feed = JSONObject(readText())
            // Only the first match entry gets the programme link, which is the URL the programme
            // test expects.
            feed.getJSONArray("match").getJSONObject(0).getJSONObject("elements").put("match_program", JSONObject().put("value", programme))
            val box = feed.getJSONArray("matchbox")
            // Each added game is the first box entry serialised with 1190421 replaced everywhere,
            // so it is a separate copy; together with the original this gives three games.
            listOf("1190430", "1190440").forEach { box.put(JSONObject(box.getJSONObject(0).toString().replace("1190421", it))) }
            writeText(feed.toString())
        }
    }

    /**
     * Used by matchDay and the programme test; as a property it is set when the test instance is
     * built, before any test method runs.
     */
    private val programme = "https://www.example.org/programme/1190430"

    /** Whether each dot drawn on the match box's [strip] is filled; fails if one is cut at its edge. */
    private fun dots(strip: View): List<Boolean> {
        val image = drawn(strip)
        // A pixel counts as white when its green channel is above 200.
        val white = { x: Int, y: Int -> Color.green(image.getPixel(x, y)) > 200 }
        // marked holds one flag per column of the image, true if any pixel in that column is
        // white.
        val marked = (0 until image.width).map { x -> (0 until image.height).any { y -> white(x, y) } }
        assertFalse("a dot is cut at the strip's edge", marked.first() || marked.last())
        // The first column is asserted unmarked, so marked[it] is false at index 0 and marked[-1]
        // is never read.
        val starts = marked.indices.filter { marked[it] && !marked[it - 1] }
        // Each dot is sampled at its middle column and at mid-height: a run that starts at column
        // 40 and is 12 columns wide is read at column 46. Filled dots are white there and outlined
        // ones are not. indexOf(false) always finds an end because the last column is unmarked.
        return starts.map { white(it + marked.drop(it).indexOf(false) / 2, image.height / 2) }
    }

    /**
     * Collects the shown, non-blank TextViews under view depth first; a hidden group is skipped
     * together with all its children.
     */
    private fun texts(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.takeIf { it.text.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Fails if any two texts under [view] are drawn over each other. */
    private fun assertNoTextOverText(view: View) {
        // Global rectangles put texts from different groups in the same coordinates.
        val rects = texts(view).map { it.text.toString() to Rect().apply { it.getGlobalVisibleRect(this) } }
        // Each pair is checked once; Rect.intersects needs real overlap, so texts that only touch
        // at an edge pass.
        rects.forEachIndexed { i, a -> rects.drop(i + 1).forEach { b -> assertFalse("${a.first} over ${b.first}", Rect.intersects(a.second, b.second)) } }
    }

    /** The feed's first cell made from [layout], the feed scrolled down until there is one. */
    private fun cell(main: Activity, layout: Int): View = await("no cell of $layout") {
        // Only attached children are checked, matched by itemViewType, which must equal the layout
        // id. When none matches, the list scrolls by a third of its height and the step returns
        // null, so the next try sees newly bound cells.
        val list = find(main.window.decorView) { it is RecyclerView } as RecyclerView
        (0 until list.childCount).map(list::getChildAt).firstOrNull { list.getChildViewHolder(it).itemViewType == layout }
            ?: null.also { list.scrollBy(0, list.height / 3) }
    }

    @Test
    fun theFeedsTopArrowVideoPlayMarkAndQuoteImageAreShown() {
        val main = open()

        val arrow = awaitView(main) { it.id == R.id.arrowDown }
        // Only the red channel of the arrow's centre pixel is read; a value above 200 passes.
        assertTrue("the arrow is light on its dark scrim", Color.red(drawn(arrow).getPixel(arrow.width / 2, arrow.height / 2)) > 200)
        // The play button's id comes from the media module and is looked up inside the video cell.
        assertTrue(cell(main, R.layout.home_video_list_item).findViewById<View>(com.cylario.media.R.id.playerButton).isShown)
        val quote = cell(main, R.layout.home_quote_list_item)
        // Waits until the quote cell's first ImageView has a drawable.
        await("the quote has no image") { (find(quote) { it is ImageView } as ImageView).drawable }
    }

    @Test
    fun aLiveMatchCardShowsItsBadgeAndEachLiveStatByItsTitle() {
        // matchDay with SecondHalf sets the match's period; the feed counts as ready once Live
        // stats shows.
        val main = open("Live stats") { matchDay(it, "SecondHalf") }

        val badge = awaitView(main) { (it as? TextView)?.text == "Live" } as TextView
        // The text colour and the badge background must differ; the cast fails if the background
        // is not a plain ColorDrawable.
        assertNotEquals(badge.currentTextColor, (badge.background as ColorDrawable).color)
        val stats = awaitView(main) { it.id == R.id.homeMatchStats }
        // Only texts that start with a letter are kept, which drops the numbers. The first such
        // text is skipped, and the rest must be the stat titles in this order.
        assertEquals(listOf("Ball possession", "Total shots", "On target", "Passes", "Pass accuracy"),
            texts(stats).map { it.text.toString() }.filter { it.first().isLetter() }.drop(1))
        assertNoTextOverText(stats)
    }

    @Test
    fun aPreMatchCardShowsItsClashesAndPlayerUnderTheirTitlesAndBothTeamsForm() {
        val main = open("Player to watch") { matchDay(it, "PreMatch") }

        val card = awaitView(main) { it.id == R.id.player }
        // Finds the card's TextView with exactly this text and fails with a null error if there is
        // none.
        val text = { t: String -> find(card) { (it as? TextView)?.text == t }!! }
        // The clash heading sits above the wins count, and the player heading sits above the
        // player's name.
        assertTrue(text("All clashes").onScreen().top < text("Wins").onScreen().top && text("Player to watch").onScreen().top < card.findViewById<View>(R.id.playerName).onScreen().top)
        // The whole text must match, as in "12 matches".
        assertTrue(Regex("\\d+ matches").matches(card.findViewById<TextView>(R.id.textView25).text))
        assertNoTextOverText(card)
        // Both recent-form views must be laid out with a height, not only be present.
        listOf(R.id.homeRecentMatches, R.id.awayRecentMatches).forEach { id -> awaitView(main) { it.id == id && it is RecentMatchView && it.height > 0 } }
        // An away game offers no programme; the drawn arrow moves the feed on to the next cell.
        val preMatch = cell(main, R.layout.home_pre_match_list_item)
        assertFalse(preMatch.findViewById<View>(R.id.program).isShown)
        preMatch.findViewById<ImageView>(R.id.arrowDown).run { assertTrue(drawable != null); performClick() }
        val list = preMatch.parent as RecyclerView
        // A scroll offset above zero shows that the feed moved after the arrow's click.
        await("the feed stayed") { Unit.takeIf { list.computeVerticalScrollOffset() > 0 } }
        // Each of the match box's three games has a whole dot, the shown game's filled.
        val box = cell(main, R.layout.home_matchbox_list_item)
        val strip = await { find(box) { it is CirclePageIndicator && it.width > 0 } }
        // The strip's corner pixel must be opaque with a red channel under 200, which gives the
        // white dots a backdrop to stand out on.
        assertTrue("the dots' strip", drawn(strip).getPixel(1, 1).let { Color.alpha(it) == 255 && Color.red(it) < 200 })
        await("the dots are not drawn") { Unit.takeIf { dots(strip) == listOf(true, false, false) } }
        (find(box) { it is ViewPager }!! as ViewPager).currentItem = 1
        await("the filled dot stayed") { Unit.takeIf { dots(strip) == listOf(false, true, false) } }
    }

    @Test
    fun aHomePreMatchCardsProgrammeButtonOpensTheProgramme() {
        val main = open("Player to watch") { dir ->
            matchDay(dir, "PreMatch")
            // Swaps every t120 with t121 in the match file, using t0 as a placeholder; a t0
            // already in the file would also end up as t121.
            File(dir, "opta/f2-g1190430.xml").run { writeText(readText().replace("t120", "t0").replace("t121", "t120").replace("t0", "t121")) }
        }

        awaitView(main) { (it as? TextView)?.text == "Match programme" }.performClick()
        val page = awaitView(main) { it is WebView && shadowOf(it).lastLoadedUrl != null } as WebView
        // The button must load exactly the link that matchDay put in the feed.
        assertEquals(programme, shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun theThirdNewsOfATrioOpensItsOwnArticle() {
        val main = open { dir ->
            File(dir, "home/feed.json").run {
                val feed = JSONObject(readText())
                val sequence = feed.getJSONArray("sequence")
                // the feed's last news ("Convocati dal vivaio") becomes the third of the two side by side
                val academy = (sequence.remove(sequence.length() - 1) as JSONObject).getJSONObject("content").getJSONArray("entities").getJSONObject(0)
                // first throws if the feed has no duo_small entry.
                val duo = (0 until sequence.length()).map(sequence::getJSONObject).first { it.getString("layout_type") == "duo_small" }
                // put returns the same object, so the relabelled entry gets the moved news as its
                // third entity.
                duo.put("layout_type", "trio").getJSONObject("content").getJSONArray("entities").put(academy)
                writeText(feed.toString())
            }
        }

        // Clicking the trio's third slot must open the pager on that news, not on the first of the
        // trio.
        cell(main, R.layout.home_triple_news_list_item).findViewById<View>(R.id.third).performClick()
        val pager = awaitView(main) { it is VerticalViewPager && it.adapter != null } as VerticalViewPager
        // The title is read from the adapter's data at the pager's current item.
        assertEquals("Convocati dal vivaio", (pager.adapter as NewsItemsPagerAdapter).data[pager.currentItem].title)
    }
}
