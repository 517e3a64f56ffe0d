package com.galvimex.trivia2.shared.features.questions.domain.entity

import com.galvimex.rooibos.Swift

@Swift
sealed class QuestionAnswers {
    abstract val answers: List<QuestionEntity>

    data class TrueFalse(
        val trueAnswer: TriviaTrueFalseAnswerEntity,
        val falseAnswer: TriviaTrueFalseAnswerEntity
    ) : QuestionAnswers() {
        // Always two items, true first, then false.
        override val answers: List<QuestionEntity>
            get() = listOf(trueAnswer, falseAnswer)
    }

    data class TextList(
        override val answers: List<TriviaTextAnswerEntity>
    ) : QuestionAnswers()

    data class TextWithImageList(
        override val answers: List<TriviaTextWithImageAnswerEntity>
    ) : QuestionAnswers()

    data class ImagesGrid(
        val topStart: TriviaImageAnswerEntity,
        val topEnd: TriviaImageAnswerEntity,
        val bottomStart: TriviaImageAnswerEntity,
        val bottomEnd: TriviaImageAnswerEntity
    ) : QuestionAnswers() {
        /**
         * Always four items in reading order: top row start to end, then bottom row.
         */
        override val answers: List<QuestionEntity>
            get() = listOf(topStart, topEnd, bottomStart, bottomEnd)
    }
}
