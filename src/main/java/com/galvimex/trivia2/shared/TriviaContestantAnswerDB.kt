/*
 * Plain record of one contestant answer to a question in a quiz.
 */
package com.galvimex.trivia2.shared

data class TriviaContestantAnswerDB(
    val id: String,
    val quizId: String,
    val questionId: String,
    val answerId: String?,
    val duration: Long,
) {

    /**
     * Prints one field per line; a missing answerId shows as "null", and trimMargin drops
     * everything up to each '|'.
     */
    override fun toString(): String {
        return """
  |TriviaContestantAnswerDB [
  |  id: $id
  |  quizId: $quizId
  |  questionId: $questionId
  |  answerId: $answerId
  |  duration: $duration
  |]
  """.trimMargin()
    }
}
