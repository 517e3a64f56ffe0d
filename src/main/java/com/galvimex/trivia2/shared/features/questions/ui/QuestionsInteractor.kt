package com.galvimex.trivia2.shared.features.questions.ui

import com.galvimex.trivia2.shared.TriviaAnalytics
import com.galvimex.trivia2.shared.base.TriviaLogger
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionsResultsEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuizWithQuestionsEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTimerState
import com.galvimex.trivia2.shared.features.questions.domain.repository.QuestionsRepository
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity

/**
 * The work behind the questions feature: loading, saving, the answer timer and the results, each
 * reported back as a QuestionsEvent.
 */
class QuestionsInteractor(
    val repository: QuestionsRepository,
    val listener: TriviaAnalytics,
    val logger: TriviaLogger,
) {
    /**
     * When each question of the running quiz was shown, to measure how long the answer took.
     */
    val store = QuestionsSession(logger)

    /**
     * The results are fetched by the quiz's id and may be null, as ResultsLoaded allows.
     */
    suspend fun loadQuiz(quiz: TriviaQuizEntity): QuestionsEvent.ResultsLoaded =
        QuestionsEvent.ResultsLoaded(repository.fetchResults(quiz.id))

    /**
     * Green while more than a third of the time is left, red for the last third.
     */
    fun colorFor(second: Int, duration: Int): TriviaTimerState.TimerColor =
        if (second * 3 > duration) TriviaTimerState.TimerColor.GREEN else TriviaTimerState.TimerColor.RED

    /**
     * Each access locks on the session, so the timer may be read and cleared from different
     * threads.
     */
    class QuestionsSession(private val logger: TriviaLogger) {
        private val shownAt = HashMap<String, Long>()

        @Synchronized
        fun start(questionId: String, at: Long) {
            // Only the first start of a question counts, so showing it again does not reset its
            // time.
            shownAt.getOrPut(questionId) { at }
        }

        /**
         * Milliseconds since the question was shown; 0 when it was never started here.
         */
        @Synchronized
        fun elapsed(questionId: String, now: Long): Long = shownAt[questionId]?.let { now - it } ?: 0L

        /**
         * Forgets every question, so the next quiz starts its timers afresh; the message only goes
         * to the log.
         */
        @Synchronized
        fun clear(message: String) {
            logger.log(this, "clear = $message")
            shownAt.clear()
        }
    }

    sealed class QuestionsEvent {
        data class QuestionsLoaded(val questions: TriviaQuizWithQuestionsEntity) : QuestionsEvent()
        object Started : QuestionsEvent()
        data class TimerTick(val timerState: TriviaTimerState) : QuestionsEvent()
        data class TimerReset(val timerState: TriviaTimerState?) : QuestionsEvent()
        object Submitted : QuestionsEvent()
        data class ResultsLoaded(val results: TriviaQuestionsResultsEntity?) : QuestionsEvent()
    }
}
