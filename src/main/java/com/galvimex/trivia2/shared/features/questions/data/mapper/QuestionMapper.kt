/*
 * Converts raw trivia questions and answers into domain entities and decides each answer's
 * displayed state. mapQuestion picks the answer layout from the question type and asks a
 * caller-supplied function for every answer's state. AnswerStatusMapper and FreeTextAnswerMapper
 * supply that function by calling resolveStatus in the companion. withStatus rebuilds already
 * mapped image and true/false entities with a new state, and resolveStatus reads the plus and
 * points labels from stringResourceProvider.
 */
package com.galvimex.trivia2.shared.features.questions.data.mapper

import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.features.questions.data.entity.TriviaAnswerData
import com.galvimex.trivia2.shared.features.questions.data.entity.TriviaQuestionData
import com.galvimex.trivia2.shared.features.questions.domain.entity.AnswerState
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionAnswers
import com.galvimex.trivia2.shared.features.questions.domain.entity.QuestionEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaImageAnswerEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaQuestionEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTextAnswerEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTextWithImageAnswerEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaTrueFalseAnswerEntity
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity

class QuestionMapper(val stringResourceProvider: StringProvider) {
    fun mapQuestion(
        data: TriviaQuestionData,
        statusToEntity: (TriviaAnswerData) -> AnswerState
    ): QuestionAnswers {
        // Type names match ignoring case, so "trueFalse" takes this branch; true/false needs a
        // non-null answer list with at least two entries or it throws, and any answers beyond two
        // are dropped.
        return if (data.type.equals("TRUEFALSE", ignoreCase = true)) {

            QuestionAnswers.TrueFalseAnswers(
                TriviaTrueFalseAnswerEntity(
                    data.answers!![0].id.orEmpty(),
                    isCorrectAnswer(data, data.answers!![0]),
                    statusToEntity(data.answers!![0]),
                    data.answers!![0].content
                ),
                TriviaTrueFalseAnswerEntity(
                    data.answers!![1].id.orEmpty(),
                    isCorrectAnswer(data, data.answers!![1]),
                    statusToEntity(data.answers!![1]),
                    data.answers!![1].content
                )
            )
        } else if (data.type.equals("FREETEXT", ignoreCase = true)) {

            // A null answer list gives an empty list here instead of throwing.
            QuestionAnswers.TextListAnswers(
                data.answers.orEmpty().map {
                    TriviaTextAnswerEntity(
                        it.id.orEmpty(),
                        isCorrectAnswer(data, it),
                        statusToEntity(it),
                        it.content
                    )
                }
            )
        } else if (data.type.equals("IMAGES", ignoreCase = true)) {

            // The grid uses exactly the first four answers; fewer, or a null list, throws.
            QuestionAnswers.ImagesGridAnswers(
                mapImageAnswer(data, data.answers!![0], statusToEntity),
                mapImageAnswer(data, data.answers!![1], statusToEntity),
                mapImageAnswer(data, data.answers!![2], statusToEntity),
                mapImageAnswer(data, data.answers!![3], statusToEntity)
            )
        } else if (data.type.equals("FREETEXT_IMAGES", ignoreCase = true)) {

            QuestionAnswers.TextWithImageListAnswers(
                data.answers.orEmpty().map {
                    TriviaTextWithImageAnswerEntity(
                        it.id.orEmpty(),
                        isCorrectAnswer(data, it),
                        statusToEntity(it),
                        it.content,
                        it.pictureUrl
                    )
                }
            )
        } else {
            // Any other type throws IllegalStateException, so a new type needs its own branch
            // here.
            error("Unknown question type ${data.type}")
        }
    }

    /**
     * The question itself, worth the quiz's points for a good answer.
     */
    fun TriviaQuestionData.mapEntity(points: Int) = TriviaQuestionEntity(id.orEmpty(), content, points)

    /**
     * The answers in the layout of the question's type, each with the state the mapper gives it.
     */
    fun TriviaQuestionData.mapAnswers(answerStatusMapper: (TriviaAnswerData) -> AnswerState) =
        mapQuestion(this, answerStatusMapper)

    /**
     * A null answer id is never correct; otherwise ids compare ignoring case, so "A1" matches
     * "a1".
     */
    fun isCorrectAnswer(question: TriviaQuestionData, answer: TriviaAnswerData) =
        answer.id?.equals(question.correctAnswerId, ignoreCase = true) == true

    fun mapImageAnswer(question: TriviaQuestionData, answer: TriviaAnswerData, statusToEntity: (TriviaAnswerData) -> AnswerState) =
        TriviaImageAnswerEntity(
            answer.id.orEmpty(),
            isCorrectAnswer(question, answer),
            statusToEntity(answer),
            answer.pictureUrl
        )

    /**
     * Keeps id, correct flag and image, and replaces only the state, which the function computes
     * from the entity itself.
     */
    fun withStatus(entity: TriviaImageAnswerEntity, statusToEntity: (QuestionEntity) -> AnswerState) =
        TriviaImageAnswerEntity(
            entity.id,
            entity.correct,
            statusToEntity(entity),
            entity.image
        )

    /**
     * Same as the image overload, keeping the true/false text.
     */
    fun withStatus(entity: TriviaTrueFalseAnswerEntity, statusToEntity: (QuestionEntity) -> AnswerState) =
        TriviaTrueFalseAnswerEntity(
            entity.id,
            entity.correct,
            statusToEntity(entity),
            entity.text
        )

    companion object {
        fun resolveStatus(
            mapper: QuestionMapper,
            entity: TriviaQuizEntity,
            answerId: String?,
            isCorrectAnswer: Boolean,
            isCorrect: Boolean,
            answered: Boolean,
            selectedId: String?
        ) = when {
            // When isCorrect is false every answer gets NoneState(true), whatever was selected.
            isCorrect -> {
                // A null answer id never counts as selected; ids compare ignoring case.
                val selected = answerId != null && answerId.equals(selectedId, ignoreCase = true)
                // In a prize draw with goodAnswerPoints 10, a selected correct answer gives
                // SelectedState(true, 10) and a selected wrong one SelectedState(false, 0).
                if (entity.prizeDraw) {
                    when {
                        selected -> AnswerState.SelectedState(isCorrectAnswer, if (isCorrectAnswer) entity.goodAnswerPoints else 0)
                        // Unselected answers are disabled when nothing is selected yet or the
                        // question is answered, and left as NoneState(false) otherwise.
                        selectedId == null || answered -> AnswerState.DisabledState
                        else -> AnswerState.NoneState(false)
                    }
                } else if (selected) {
                    // Outside prize draws the selected answer carries the plus and points labels,
                    // and only a correct one also carries goodAnswerPoints.
                    if (isCorrectAnswer) {
                        AnswerState.CorrectByUserState(
                            entity.goodAnswerPoints,
                            mapper.stringResourceProvider.questionsAnswerPointsPlus(),
                            mapper.stringResourceProvider.questionsAnswerPointsPts()
                        )
                    } else {
                        AnswerState.WrongByUserState(
                            mapper.stringResourceProvider.questionsAnswerPointsPlus(),
                            mapper.stringResourceProvider.questionsAnswerPointsPts()
                        )
                    }
                } else {
                    // An unselected correct answer gets HiddenState, an unselected wrong one
                    // NoneState(false).
                    if (isCorrectAnswer) {
                        AnswerState.HiddenState
                    } else {
                        AnswerState.NoneState(false)
                    }
                }
            }
            else -> AnswerState.NoneState(true)
        }
    }
}
