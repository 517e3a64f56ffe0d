/*
 * Builds each raw answer's state for one question: quiz, question and selection are fixed at
 * construction, and each call only checks the answer against the question's correct id before
 * QuestionMapper.resolveStatus picks the state.
 */
package com.galvimex.trivia2.shared.features.questions.data.mapper

import com.galvimex.trivia2.shared.features.questions.data.entity.TriviaAnswerData
import com.galvimex.trivia2.shared.features.questions.data.entity.TriviaQuestionData
import com.galvimex.trivia2.shared.features.questions.domain.entity.AnswerState
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity

internal class AnswerStatusMapper(
    private val mapper: QuestionMapper,
    private val quiz: TriviaQuizEntity,
    private val question: TriviaQuestionData,
    private val isCorrect: Boolean,
    private val answered: Boolean,
    private val selectedId: String?
) : (TriviaAnswerData) -> AnswerState {
    /**
     * Passed as statusToEntity to mapQuestion, which calls it once per answer.
     */
    override fun invoke(answer: TriviaAnswerData): AnswerState {
        return QuestionMapper.resolveStatus(
            mapper,
            quiz,
            answer.id,
            isCorrectAnswer = mapper.isCorrectAnswer(question, answer),
            isCorrect,
            answered,
            selectedId
        )
    }
}
