/*
 * Deletes the answers stored locally for one quiz from the questions database by its key, then
 * logs that the removal succeeded.
 */
package com.galvimex.trivia2.shared.features.questions.data.repository

class QuizAnswersRemover(
    private val repository: QuestionsRepositoryImpl,
    private val quizId: String,
) {
    suspend fun remove() {
        repository.questionsDataBase
            .queries
            .deleteByKey(quizId)
        repository.logger.log(
            owner = repository,
            message = "removeAnswersForQuiz ok",
        )
    }
}
