package com.galvimex.trivia2.shared.features.questions.domain.entity

/**
 * One answer option of a question: its id, whether it is the right one, and its display state.
 */
abstract class QuestionEntity {
    abstract val id: String

    abstract val correct: Boolean

    /**
     * The display state is separate from correct, which marks the right answer whatever is shown.
     */
    abstract val status: AnswerState
}
