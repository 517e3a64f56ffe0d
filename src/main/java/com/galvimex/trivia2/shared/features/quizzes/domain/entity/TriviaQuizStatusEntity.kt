/*
 * Models a quiz's progress as one of three states: not started, partly answered or completed.
 * Every state carries a status text for the questions, plus the counts or dates that only that
 * state has.
 */
package com.galvimex.trivia2.shared.features.quizzes.domain.entity

import com.galvimex.rooibos.Swift
import com.galvimex.trivia2.shared.StringKMM
import java.io.Serializable

@Swift
sealed class TriviaQuizStatusEntity : Serializable {

    /**
     * This is nullable in every state, while questionsStatus must always be given.
     */
    abstract val finishStatus: StringKMM?

    abstract val questionsStatus: StringKMM

    data class NotStarted(
        override val finishStatus: StringKMM?,
        override val questionsStatus: StringKMM,
        val questionsCount: Int
    ) : TriviaQuizStatusEntity()

    /**
     * questionIndex and questionsCount are not checked against each other here.
     */
    data class NotCompleted(
        override val finishStatus: StringKMM?,
        override val questionsStatus: StringKMM,
        val questionIndex: Int,
        val questionsCount: Int
    ) : TriviaQuizStatusEntity()

    /**
     * A completed quiz still has its own isFinished flag, and its lastSubmissionDate may be null.
     */
    data class Completed(
        override val finishStatus: StringKMM?,
        override val questionsStatus: StringKMM,
        val lastSubmissionDate: Long?,
        val isFinished: Boolean
    ) : TriviaQuizStatusEntity()
}
