package com.galvimex.trivia2.shared.features.questions.data.repository

/**
 * Reads cached questions for one quiz from the local database; an unknown quizId gives an empty
 * list.
 */
class QuestionsQuery(private val source: QuestionsRepositoryImpl, private val quizId: String) {
    fun execute(): List<UQuestionEntity> =
        source
            .questionsDatabase
            .questionsQueries()
            .selectByQuizId(quizId)
            .executeAsList()
}
