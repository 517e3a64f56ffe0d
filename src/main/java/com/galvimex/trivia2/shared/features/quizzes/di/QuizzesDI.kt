/*
 * Builds the quizzes repository from the shared app dependencies. It wires in the API service, a
 * question database opened on a platform driver, the platform IO dispatcher and three mappers, two
 * of which share the string resource provider.
 */
package com.galvimex.trivia2.shared.features.quizzes.di

import com.galvimex.trivia2.shared.di.AppModule
import com.galvimex.trivia2.shared.features.questions.db.QuestionDatabase
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.QuizzesMapper
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.TriviaQuizCategoryMapper
import com.galvimex.trivia2.shared.features.quizzes.data.mapper.TriviaQuizMapper
import com.galvimex.trivia2.shared.features.quizzes.data.repository.TriviaQuizRepositoryImpl
import com.galvimex.trivia2.shared.features.quizzes.domain.repository.QuizzesRepository
import com.galvimex.trivia2.shared.features.settings.di.SettingsModule

class QuizzesDI(
    val commonDI: AppModule,
    private val settingsDI: SettingsModule
) {

    /**
     * Each call constructs a new repository with a new database and driver, so callers wanting one
     * shared instance must keep the returned object.
     */
    fun createQuizRepository(): QuizzesRepository {
        return TriviaQuizRepositoryImpl(
            apiDataSource = commonDI.createApiService(),
            questionsDataBase = QuestionDatabase(commonDI.platform.driverFactory.createDriver()),
            bgDispatcher = commonDI.platform.ioDispatcher,
            quizCategoryMapper = TriviaQuizCategoryMapper(commonDI.stringResourceProvider),
            contestantAnswerMapper = QuizzesMapper(),
            quizMapper = TriviaQuizMapper(
                stringResourceProvider = commonDI.stringResourceProvider,
            ),
        )
    }
}
