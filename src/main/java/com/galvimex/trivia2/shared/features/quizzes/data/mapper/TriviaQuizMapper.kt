/*
 * Turns one raw quiz record, its completion date and the contestant's stored answers into a domain
 * quiz entity, or into null when the quiz should be hidden. mapQuiz first resolves the category
 * and normalizes the open/closed state. It then parses the ISO end and completion dates and picks
 * a Completed, NotCompleted or NotStarted status with uppercased display texts. Last, it derives
 * the duration, difficulty, sponsor and the defaults for missing fields. The repository calls
 * mapQuiz once per quiz, concurrently on a background dispatcher, so apart from the two date
 * formats the mapper keeps no state between calls.
 */
package com.galvimex.trivia2.shared.features.quizzes.data.mapper

import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.uppercased
import com.galvimex.trivia2.shared.features.quizzes.data.entity.TriviaQuizData
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizCategoryEntity
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizEntity
import com.galvimex.trivia2.shared.features.quizzes.domain.entity.TriviaQuizStatusEntity
import com.galvimex.trivia2.shared.features.questions.domain.entity.TriviaContestantAnswerEntity
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSponsorEntity
import com.soywiz.klock.DateFormat
import com.soywiz.klock.format

class TriviaQuizMapper(
    private val stringResourceProvider: StringProvider,
) {

    private val isoDateFormat = DateFormat.FORMAT2
    /**
     * Display format for the status texts, with a two-digit day and month and a four-digit year.
     */
    private val dayMonthYearFormat = DateFormat("dd/MM/yyyy")

    fun mapQuiz(
        categories: List<TriviaQuizCategoryEntity>,
        selectedCategory: TriviaQuizCategoryEntity,
        quiz: TriviaQuizData,
        completionDate: String?,
        quizAnswers: List<TriviaContestantAnswerEntity>,
    ): TriviaQuizEntity? {

        // The local "all" category resolves the quiz category from the quiz's first tag
        val category = when (selectedCategory.type) {
            is TriviaQuizCategoryEntity.CategoryType.LocalCategory -> {
                // The quiz's first tag id is looked up among the fetched categories, so a quiz
                // with no tags, or whose first tag is not in the list, gets a null category.
                categories.find {
                    val tagId = quiz.tags?.firstOrNull()?.id
                    it.id == tagId
                }
            }
            is TriviaQuizCategoryEntity.CategoryType.Api -> selectedCategory
        }
        val state = when {
            // Matching ignores case, and any other value becomes UNKNOWN, which is neither hidden
            // nor treated as closed below.
            quiz.state.equals("open", ignoreCase = true) -> TriviaQuizEntity.QuizState.OPENED
            quiz.state.equals("closed", ignoreCase = true) -> TriviaQuizEntity.QuizState.CLOSED
            else -> TriviaQuizEntity.QuizState.UNKNOWN
        }
        // A missing count counts as zero, which the duration rounding below turns into one minute.
        val questionsCount = quiz.questionsCount ?: 0
        // A null or malformed end date makes tryParse return null, so quizEndDate is null and the
        // status gets no top text.
        val quizEndDate = isoDateFormat.tryParse(quiz.endDate.orEmpty())?.utc?.unixMillisLong

        // Without a completion date, the number of locally stored answers decides between an
        // in-progress and an untouched quiz.
        val status = when (completionDate) {
            null -> {
                val answersCount = quizAnswers.size
                val topText = quizEndDate?.let {
                    stringResourceProvider.quizFinish(dayMonthYearFormat.format(it)).uppercased()
                }

                when {
                    // For example, 3 stored answers on a 10-question quiz give NotCompleted, with
                    // a text built from "3" and "10".
                    answersCount > 0 -> {
                        TriviaQuizStatusEntity.NotCompleted(
                            topText,
                            stringResourceProvider.quizQuestionsNotCompleted(answersCount.toString(), questionsCount.toString()).uppercased(),
                            answersCount,
                            questionsCount
                        )
                    }
                    else -> {
                        TriviaQuizStatusEntity.NotStarted(
                            topText,
                            stringResourceProvider.quizQuestionsNotStarted(questionsCount.toString()).uppercased(),
                            questionsCount
                        )
                    }
                }
            }
            else -> {
                // An unparseable completion date still yields Completed, but with a null top text
                // and a null timestamp.
                val completionDateTimestamp = isoDateFormat.tryParse(completionDate)?.utc?.unixMillisLong
                TriviaQuizStatusEntity.Completed(
                    completionDateTimestamp?.let {
                        stringResourceProvider.quizFinished(dayMonthYearFormat.format(it)).uppercased()
                    },
                    if (state == TriviaQuizEntity.QuizState.CLOSED)
                        stringResourceProvider.quizQuestionsFinished().uppercased()
                    else
                        stringResourceProvider.quizQuestionsCompleted().uppercased(),
                    completionDateTimestamp,
                    state == TriviaQuizEntity.QuizState.CLOSED
                )
            }
        }

        // A closed quiz the contestant never completed maps to null, and the repository drops it
        // with filterNotNull.
        if (state == TriviaQuizEntity.QuizState.CLOSED && status !is TriviaQuizStatusEntity.Completed) return null

        // The value is taken as seconds per question, as the division by 60 below shows, and
        // defaults to 10.
        val timeToAnswer = quiz.timeToAnswer ?: 10

        // Total answering time in whole minutes, rounded up and at least one
        val totalTime = questionsCount * timeToAnswer
        val expectedMinutes = totalTime / 60
        val minutes = when {
            // For example, 12 questions × 10 s = 120 s gives exactly 2 minutes, 7 × 10 = 70 s
            // rounds up to 2, and 0 questions gives 0, which is raised to 1.
            expectedMinutes * 60 == totalTime -> expectedMinutes.coerceAtLeast(1)
            else -> expectedMinutes + 1
        }


        return TriviaQuizEntity(
            quiz.id.orEmpty(),
            quiz.name,
            quiz.backgroundPictureUrl,
            quizEndDate,
            stringResourceProvider.quizDurationMin(minutes.toString()),
            category,
            quiz.level
                ?.toIntOrNull()
                ?.let {
                    // Any integer other than 1 or 2, including 0 and negatives, becomes EXPERT,
                    // while a missing or non-numeric level falls back to EASY.
                    when(it) {
                        1 -> TriviaQuizEntity.Level.EASY
                        2 -> TriviaQuizEntity.Level.MEDIUM
                        else -> TriviaQuizEntity.Level.EXPERT
                    }
                }
                ?: TriviaQuizEntity.Level.EASY,
            status,
            quiz.sponsor?.let {
                // A sponsor without an id gets an empty-string id.
                TriviaSponsorEntity(
                    it.id.orEmpty(),
                    it.url,
                    it.image
                )
            },
            timeToAnswer,
            quiz.prizeDraw ?: false,
            quiz.goodAnswerPoints ?: 0,
            state,
            quiz.firstLevelCongratsTitle,
            quiz.firstLevelCongratsContent,
            quiz.secondLevelCongratsTitle,
            quiz.secondLevelCongratsContent,
            quiz.thirdLevelCongratsTitle,
            quiz.thirdLevelCongratsContent
        )
    }

}
