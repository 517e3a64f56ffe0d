/*
 * Plays the sample quiz quiz-history through TriviaActivity under Robolectric. It taps answers and
 * Next and checks the score, the results card and the way to the leaderboard, reading positions
 * from screen rectangles and colours from drawn pixels. A second test binds TextAnswerView
 * directly in a bare activity with one text answer.
 */
package com.galvimex.trivia2

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylario.app.awaitView
import com.cylario.app.drawn
import com.cylario.app.onScreen
import com.cylario.home.trivia.TriviaActivity
import com.galvimex.trivia2.features.questions.ui.TextAnswerView
import com.galvimex.trivia2.shared.features.questions.domain.entity.AnswerState
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionAnswers
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTextAnswerEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer

/**
 * Playing a quiz on the questions screen, opened the way the app opens it (the host activity with
 * a quiz id), against the gateway stand-in's sample data. Text is measured and drawn as shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class QuizPlayTest {

    // The app (MilanApp) starts the global Koin; later tests in this JVM start their own.
    @After
    fun stopApp() = stopKoin()

    /** The answer's text and its points badge are both shown, side by side or one above the other. */
    private fun assertPointsBeside(answer: View) {
        // The badge is looked up from the answer's parent, so it has to sit under that same
        // parent.
        val points = (answer.parent as View).findViewById<View>(R.id.points)
        assertTrue(points.isShown)
        // Rect.intersects ignores rectangles that only touch, so a badge flush against the text
        // passes.
        assertTrue("points drawn over the answer", !Rect.intersects(points.onScreen(), answer.onScreen()))
    }

    /** Some of the view's pixels are drawn dark in the window (its text is seen, not covered). */
    private fun drawnDark(activity: Activity, view: View): Boolean {
        // The whole window is drawn, so any view covering the seconds hides their dark pixels.
        val bmp = drawn(activity.window.decorView)
        val r = view.onScreen()
        // A pixel with a red channel under 100 counts as dark, and the scan stops at the first
        // one.
        return (r.left until r.right).any { x -> (r.top until r.bottom).any { y -> Color.red(bmp.getPixel(x, y)) < 100 } }
    }

    @Test
    fun answeringEveryQuestionEndsOnTheResultsCard() {
        // The sample data is loaded into the shared server before the activity fetches the quiz.
        StandInServer.shared().load(StandInServer.sampleData())
        val intent = TriviaActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), "quiz-history")
        val activity = Robolectric.buildActivity(TriviaActivity::class.java, intent).setup().visible().get()

        val questionText = awaitView(activity) { (it as? TextView)?.text == "The club was founded in 1899." } as TextView
        val root = activity.window.decorView
        assertEquals("Question 1 of 2", root.findViewById<TextView>(R.id.questionTitle).text.toString())
        val next = root.findViewById<TextView>(R.id.next)
        // Next stays unclickable until an answer is given.
        assertTrue(!next.isClickable)
        // The countdown hangs on the top edge of the answers, its seconds drawn over the app bar
        val secondsValue = root.findViewById<TextView>(R.id.secondsValue)
        // Waits for the countdown to show a value, so the pixel check is not made on an empty
        // label.
        awaitView(activity) { it === secondsValue && secondsValue.text.isNotBlank() }
        assertTrue("the seconds are covered", drawnDark(activity, secondsValue))

        // The "True" cell reacts on its image
        val trueCell = awaitView(activity) { (it as? TextView)?.text == "True" }.parent as View
        // The click goes to the cell's image, not to its text.
        trueCell.findViewById<View>(R.id.image).performClick()
        awaitView(activity) { it === next && next.isClickable }
        // One right answer gives 10 points.
        assertEquals("10", root.findViewById<TextView>(R.id.currentScoreValue).text.toString())
        assertPointsBeside(trueCell.findViewById(R.id.text))
        // The right answer is marked green under its text
        val mark = trueCell.findViewById<View>(R.id.overlay).onScreen().let { drawn(activity.window.decorView).getPixel(it.left + 2, it.bottom - 2) }
        // Green must exceed red by more than 50; for example, green 180 against red 90 passes.
        assertTrue("the right answer is not marked", Color.green(mark) > Color.red(mark) + 50)

        next.performClick()
        // The same TextView is reused for the next question, so the wait is for its text to
        // change.
        awaitView(activity) { it === questionText && questionText.text == "What are the club colours?" }
        assertEquals("Question 2 of 2", root.findViewById<TextView>(R.id.questionTitle).text.toString())

        // The last answer ends on the results card, scored from the answers, with its rankings
        val redAndBlack = awaitView(activity) { (it as? TextView)?.text == "Red and black" }
        // Walks up from the text itself to the first view with a click listener and clicks it;
        // first fails if there is none.
        generateSequence(redAndBlack) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        awaitView(activity) { it === next && next.isClickable }
        assertPointsBeside(redAndBlack)
        next.performClick()
        awaitView(activity) { (it as? TextView)?.text == "Champion!" }
        // Two right answers of 10 points each give 20.
        assertEquals("20", root.findViewById<TextView>(R.id.currentScoreValue).text.toString())
        // The card reads as correct answers out of the total
        val correct = awaitView(activity) { (it as? TextView)?.text == "Correct answers" }.onScreen()
        val count = root.findViewById<TextView>(R.id.correctAnswersCount)
        assertEquals("2", count.text.toString())
        // The label must end at or above the top of the count.
        assertTrue(correct.bottom <= count.onScreen().top)
        val outOf = awaitView(activity) { (it as? TextView)?.text == "out of" }.onScreen()
        val total = root.findViewById<TextView>(R.id.answersCount)
        assertEquals("2", total.text.toString())
        // "out of" must end before the total starts, on the same top edge.
        assertTrue(outOf.right <= total.onScreen().left && outOf.top == total.onScreen().top)
        val list = root.findViewById<RecyclerView>(R.id.resultsRecyclerView)
        awaitView(activity) {
            // Scrolling to the last item inside the check brings rows further down into the list
            // before each look.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            (it as? TextView)?.text == "See the rankings"
        }.performClick()
        awaitView(activity) { (it as? TextView)?.text == "LEADERBOARD" }
    }

    @Test
    fun aQuestionWithASingleTextAnswerShowsThatAnswer() {
        // A plain Activity is enough as the context, since no quiz screen is involved.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = TextAnswerView(activity, null, 0)

        // The click callback is empty because only the shown text is checked.
        answers.bind(QuestionAnswers.TextListAnswers(listOf(TriviaTextAnswerEntity("a1", true, AnswerState.NoneState(true), "1899")))) {}

        assertEquals("1899", (answers.getChildAt(0).findViewById<TextView>(R.id.text)).text.toString())
        // With one answer bound, the measured height of the items must be positive.
        assertTrue(answers.getItemsHeight() > 0)
    }
}
