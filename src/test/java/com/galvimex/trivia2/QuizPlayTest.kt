package com.galvimex.trivia2

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylario.app.awaitView
import com.cylario.home.trivia.TriviaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

/**
 * Playing a quiz on the questions screen, opened the way the app opens it (the host activity with
 * a quiz id), against the gateway stand-in's sample data.
 */
@RunWith(RobolectricTestRunner::class)
class QuizPlayTest {

    // The app (MilanApp) starts the global Koin; later tests in this JVM start their own.
    @After
    fun stopApp() = stopKoin()

    @Test
    fun answeringEveryQuestionEndsOnTheResultsCard() {
        StandInServer.shared().load(StandInServer.sampleData())
        val intent = TriviaActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "quiz-history")
        val activity = Robolectric.buildActivity(TriviaActivity::class.java, intent).setup().visible().get()

        val questionText = awaitView(activity) { (it as? TextView)?.text == "The club was founded in 1899." } as TextView
        val root = activity.window.decorView
        assertEquals("Question 1 of 2", root.findViewById<TextView>(R.id.questionTitle).text.toString())
        val next = root.findViewById<TextView>(R.id.next)
        assertTrue(!next.isClickable)

        // The "True" cell reacts on its image
        val trueCell = awaitView(activity) { (it as? TextView)?.text == "True" }.parent as View
        trueCell.findViewById<View>(R.id.image).performClick()
        awaitView(activity) { it === next && next.isClickable }
        assertEquals("10", root.findViewById<TextView>(R.id.currentScoreValue).text.toString())

        next.performClick()
        awaitView(activity) { it === questionText && questionText.text == "What are the club colours?" }
        assertEquals("Question 2 of 2", root.findViewById<TextView>(R.id.questionTitle).text.toString())

        // The last answer ends on the results card, scored from the answers, with its rankings
        val redAndBlack = awaitView(activity) { (it as? TextView)?.text == "Red and black" }
        generateSequence(redAndBlack) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        awaitView(activity) { it === next && next.isClickable }
        next.performClick()
        awaitView(activity) { (it as? TextView)?.text == "Champion!" }
        assertEquals("20", root.findViewById<TextView>(R.id.currentScoreValue).text.toString())
        val list = root.findViewById<RecyclerView>(R.id.resultsRecyclerView)
        awaitView(activity) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            (it as? TextView)?.text == "See the rankings"
        }.performClick()
        awaitView(activity) { (it as? TextView)?.text == "LEADERBOARD" }
    }
}
