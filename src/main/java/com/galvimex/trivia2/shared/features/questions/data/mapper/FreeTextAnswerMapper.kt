/*
 * Gives an already mapped answer entity a new state by reusing its stored correct flag and passing
 * isCorrect true and answered false to QuestionMapper.resolveStatus.
 */
package com.galvimex.trivia2.shared.features.questions.data.mapper

import com.galvimex.trivia2.shared.features.questions.domain.entity.AnswerState
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionEntity
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity

internal class FreeTextAnswerMapper(
    private val mapper: QuestionMapper,
    private val quiz: TriviaQuizEntity,
    private val selectedId: String?
) : (QuestionEntity) -> AnswerState {
    override fun invoke(answer: QuestionEntity): AnswerState {
        // With answered false, a prize-draw quiz gives unselected answers DisabledState only while
        // selectedId is null, and NoneState(false) once something is selected.
        return QuestionMapper.resolveStatus(
            mapper,
            quiz,
            answer.id,
            answer.correct,
            isCorrect = true,
            false,
            selectedId
        )
    }
}
