/*
 * Groups a question's answer options by layout, and every variant exposes them through answers as
 * one flat list of QuestionEntity.
 */
package com.galvimex.trivia2.shared.features.questions.domain.entity

import com.galvimex.rooibos.Swift

@Swift
sealed class QuestionAnswers {
    abstract val answers: List<QuestionEntity>

    data class TrueFalseAnswers(
        val trueAnswer: TriviaTrueFalseAnswerEntity,
        val falseAnswer: TriviaTrueFalseAnswerEntity
    ) : QuestionAnswers() {
        // The true answer comes first, then the false answer.
        override val answers: List<QuestionEntity>
            get() = listOf(trueAnswer, falseAnswer)
    }

    /**
     * The list variants hand their typed list straight through, so answers may hold any number of
     * entries, including none.
     */
    data class TextListAnswers(
        override val answers: List<TriviaTextAnswerEntity>
    ) : QuestionAnswers()

    data class TextWithImageListAnswers(
        override val answers: List<TriviaTextWithImageAnswerEntity>
    ) : QuestionAnswers()

    data class ImagesGridAnswers(
        val topStart: TriviaImageAnswerEntity,
        val topEnd: TriviaImageAnswerEntity,
        val bottomStart: TriviaImageAnswerEntity,
        val bottomEnd: TriviaImageAnswerEntity
    ) : QuestionAnswers() {
        /**
         * The grid is flattened row by row, so a grid variant always yields exactly four entries.
         */
        override val answers: List<QuestionEntity>
            get() = listOf(topStart, topEnd, bottomStart, bottomEnd)
    }
}
