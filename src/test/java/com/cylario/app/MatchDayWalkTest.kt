package com.cylario.app

import android.app.Activity
import android.app.Service
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.media.MediaBrowserServiceCompat
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.home.MainActivity
import com.cylario.home.home.views.HomeStandingsView
import com.cylario.radio.RadioManagerImpl
import com.cylario.squad.matchcenter.flow.HeaderGoalsView
import com.cylario.squad.views.HorizontalStatView
import com.cylario.squad.views.PlayerHorizontalStatView
import com.google.android.material.tabs.TabLayout
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.file.Files
import java.time.Duration
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * Match days through the app: the home feed's pre-match card, match box and standings block, the
 * man of the match of a finished match and its vote dialog, and from a match link the calendar
 * (tickets of an upcoming match) and its match centre's tabs, and a live match's audio. The
 * test data (its Opta feeds under the configured season too) with a match-day feed, an F2 preview,
 * seven teams' standings and a ticketing item; a tall screen lays out the whole feed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp", shadows = [SessionMediaController::class])
class MatchDayWalkTest {

    /**
     * Kept from open so the audio test can reach the media browser service.
     */
    private var services = listOf<Service>()

    @After
    fun stopApp() = stopKoin()

    /** The main screen past the onboarding (the splash's config and version check left out), after [link] if given. */
    private fun open(link: String? = null, edit: (File) -> Unit = {}): Activity {
        val dir = Files.createTempDirectory("matchday").toFile()
        // These tests start from the test resources, not the sample data.
        File("src/test/resources/standin-data").copyRecursively(dir)
        File("src/test/resources/standin-matchday").copyRecursively(dir, overwrite = true)
        val opta = File(dir, "opta")
        File(opta, "f9-g1190430.xml").writeText(File(opta, "f9-g1190421.xml").readText().replace("FullTime", "PreMatch"))
        // Moving the date to 2030 keeps the match upcoming, so the calendar offers tickets.
        File(opta, "f1-c21-s2023.xml").run { writeText(readText().replace("2024-05-19", "2030-05-19")) }
        // copyTo without overwrite fails if an s2024 file already exists, so the test data must
        // hold none.
        opta.listFiles()!!.filter { "-s2023" in it.name }.forEach { it.copyTo(File(opta, it.name.replace("-s2023", "-s2024"))) }
        // Edits come after the standard setup, so a test can replace any of its files.
        edit(dir)
        StandInServer.shared().load(dir.toPath())
        val app = RuntimeEnvironment.getApplication()
        services = bindMediaServices(app)
        // The link activity is set up only for its effect; the main activity is then started
        // directly, not through the intent the link activity starts.
        link?.let { Robolectric.buildActivity(DeepLinksActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(it))).setup() }
        val activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getLaunchIntent(app)).setup().visible().get()
        awaitView(activity) { (it as? TextView)?.text == "Skip" }.performClick()
        return activity
    }

    /**
     * A positive width means the text is laid out, not merely present.
     */
    private fun text(text: String): (View) -> Boolean = { (it as? TextView)?.text == text && it.width > 0 }

    @Test
    fun aMatchDayFeedShowsThePreMatchCardTheMatchBoxAndTheStandingsUpToTheClub() {
        val main = open()

        awaitView(main, text("Player to watch"))
        awaitView(main) { it.id == com.cylario.home.R.id.playerBackground && it.height > 0 }
        awaitView(main, text("Serie A - Matchday 35"))
        // The standings arrive after the view, so the test waits until they hold rows.
        val standings = awaitView(main) { it is HomeStandingsView && it.standings?.standings.orEmpty().isNotEmpty() }
        // Five rows ending at the club, sixth of seven.
        assertEquals(listOf("2", "3", "4", "5", "6") to listOf(false, false, false, false, true),
            (standings as HomeStandingsView).standings!!.standings.let { rows -> rows.map { it.position } to rows.map { it.isActivated } })
    }

    @Test
    fun theCalendarOffersTicketsAndItsMatchCentreShowsResultsAndStandings() {
        val main = open("cylario://match/1190421")

        awaitView(main, text("Tickets"))
        awaitView(main, text("Match centre")).performClick()
        // More than two tabs means the match centre has loaded its tabs.
        val tabs = awaitView(main) { it is TabLayout && it.tabCount > 2 } as TabLayout
        // The first goal line reads the home minute and scorer left of its middle, the away scorer and minute right of it.
        val line = awaitView(main) { it is HeaderGoalsView && it.width > 0 } as HeaderGoalsView
        line.binding.run {
            // The names carry their " - " separators toward the middle of the line.
            assertEquals(listOf("23'", " - A. Verdi", "D. Blu - ", "60'"), listOf(homePlayerNumber, homePlayerName, awayPlayerName, awayPlayerNumber).map { it.text })
            assertTrue(homePlayerNumber.right <= homePlayerName.left && homePlayerName.right <= line.width / 2)
            assertTrue(line.width / 2 <= awayPlayerName.left && awayPlayerName.right <= awayPlayerNumber.left)
        }
        // Tabs are picked by title, so a change in tab order does not break the test.
        val tab = { title: String -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title } }
        tab("Results").select()
        awaitView(main, text("FT"))
        tab("Standings").select()
        awaitView(main) { it.id == com.cylario.squad.R.id.points && (it as TextView).text == "50" }
        awaitView(main) { it.id == com.cylario.squad.R.id.text1 && (it as TextView).text == "Pts" }
        tab("Stats").select()
        // A stat reads its title, its home value beside it and a bar of its own height under them.
        awaitView(main, text("Ball possession"))
        val duels = awaitView(main) { it.id == com.cylario.squad.R.id.duelsWon && it.height > 0 }
        val (value, title, bar) = listOf(com.cylario.squad.R.id.firstValue, com.cylario.squad.R.id.title, com.cylario.squad.R.id.firstProgress).map { duels.findViewById<View>(it) }
        assertEquals("Duels won", (title as TextView).text)
        assertTrue(value.right <= title.left && bar.top >= value.bottom && bar.height > 0)
        // Its back button is found by its word and leaves the match centre.
        awaitView(main) { it.contentDescription == "Back" }.performClick()
        // Gives Unit once the tabs are no longer shown.
        await("the match centre stayed") { Unit.takeUnless { tabs.isShown } }
    }

    @Test
    fun theManOfTheMatchScreenOfAFinishedMatchOpensAPlayersVoteDialog() {
        val main = open { dir ->
            File(dir, "home/feed.json").run { writeText(readText().replace("\"1190430\"", "\"1190421\"")) }
            StandInServer.sampleData().resolve("motm/1190421.json").toFile().copyTo(File(dir, "motm/1190421.json"))
        }

        awaitView(main, text("Vote the man of the match")).performClick()
        val player = awaitView(main, text("Andrea"))
        // A tap on the name goes to its nearest ancestor that handles clicks.
        generateSequence(player) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The dialog appears only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        val vote = ShadowDialog.getLatestDialog().findViewById<TextView>(com.cylario.squad.R.id.voteButton)
        assertEquals("Vote", vote.text)

        vote.performClick()
        // Verdi's vote makes his 7 of 11: his row is marked and its bar fills that share of its width.
        val row = awaitView(main) { it.id == com.cylario.squad.R.id.myVote && it.width > 0 }.parent.parent as View
        assertEquals("Verdi", row.findViewById<TextView>(com.cylario.squad.R.id.lastName).text)
        assertEquals(7 / 11f, row.findViewById<HorizontalStatView>(com.cylario.squad.R.id.progress).progress, 0.001f)
        awaitView(main, text("Man of the match"))
    }

    @Test
    fun aForwardsStatisticsShowEachStatWithItsTitleAndBar() {
        val main = open { dir ->
            StandInServer.sampleData().resolve("cms/items/players.json").toFile().copyTo(File(dir, "cms/items/players.json"))
            // One forward with 95 shots, 44 of them on target, in the s2024 season statistics for
            // t120.
            File(dir, "opta/f30-c21-s2024-t120.xml").writeText("""<SeasonStatistics><Team id="t120"><Stat name="Games Played">35</Stat>
                <Player player_id="103" position="Forward"><Stat name="Total Shots">95</Stat><Stat name="Shots On Target ( inc goals )">44</Stat></Player>
                </Team></SeasonStatistics>""")
        }

        // The pre-match card's player to watch opens his details.
        tap(awaitView(main, text("A. Verdi")))
        val stat = awaitView(main, text("Shot accuracy")).parent as PlayerHorizontalStatView
        val (title, value) = listOf(com.cylario.squad.R.id.title, com.cylario.squad.R.id.value).map { stat.findViewById<TextView>(it) }
        val bar = stat.findViewById<HorizontalStatView>(com.cylario.squad.R.id.progress)
        // 44 / 95 is about 0.463, shown rounded as "46 %".
        assertEquals("46 %", value.text.toString())
        // The value on its title's line, the bar under both.
        assertTrue(value.left >= title.right && value.top < title.bottom && bar.top >= title.bottom && bar.height > 0)
        assertEquals(44 / 95f, bar.progress, 0.001f)
    }

    /** Taps [view] as a finger does (its nearest clickable parent), then draws frames so animations end. */
    private fun tap(view: View) {
        // A tap reaches the nearest ancestor that handles clicks.
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val frame = Bitmap.createBitmap(view.rootView.width, view.rootView.height, Bitmap.Config.ARGB_8888)
        // 40 frames of 16 ms each, about 640 ms, each drawn so that draw-driven animations
        // advance.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); view.rootView.draw(Canvas(frame)) }
    }

    @Test
    fun aSignedInFansLiveAudioPlaysTheMatchFeedAndShowsTheRadioButton() {
        // The radio manager is a process-wide singleton: this app's own service is the one to connect to.
        RadioManagerImpl::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Served from the www/radio file written below.
        val feed = "http://127.0.0.1:8480/radio/live.wav"
        val main = open { dir ->
            val match = "\"game_opta_id\": {\"value\": \"1190430\"}"
            // The live audio field is put right after the match's id in the feed.
            File(dir, "home/feed.json").run { writeText(readText().replace(match, "$match, \"live_audio_italian\": {\"value\": \"$feed\"}")) }
            // SecondHalf makes match 1190430 live.
            File(dir, "opta/f9-g1190430.xml").writeText(File(dir, "opta/f9-g1190421.xml").readText().replace("FullTime", "SecondHalf"))
            // Twenty minutes of silence: the host plays it out far faster than a device would.
            val pcm = ByteArray(4000 * 1200) { -128 }
            // One byte per frame, so the frame count is the array size.
            val wav = AudioInputStream(ByteArrayInputStream(pcm), AudioFormat(4000f, 8, 1, false, false), pcm.size.toLong())
            AudioSystem.write(wav, AudioFileFormat.Type.WAVE, File(dir, "www/radio").apply { mkdirs() }.resolve("live.wav"))
        }
        val profile = KoinJavaComponent.get<ProfileRepository>(ProfileRepository::class.java)
        // The login completes before the tap, since the audio is for signed-in fans.
        profile.login(com.cylario.data.signIn(profile)).blockingAwait()

        awaitView(main, text("Live audio")).performClick()
        // The looper runs so the confirmation dialog shows.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // single() fails unless exactly one service was bound.
        val session = MediaControllerCompat(main, (services.single() as MediaBrowserServiceCompat).sessionToken!!)
        await { session.playbackState?.takeIf { it.state == PlaybackStateCompat.STATE_PLAYING } }
        // The session must play the feed's own link.
        assertEquals(feed, session.metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
        awaitView(main) { it.id == com.cylario.home.R.id.radioFab }
        // Stopped, so that no later test's app hears from this one's player.
        session.transportControls.stop()
        // The test waits until playback has actually left the playing state.
        await { session.playbackState?.takeIf { it.state != PlaybackStateCompat.STATE_PLAYING } }
    }
}
