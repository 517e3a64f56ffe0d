/*
 * Assembles the quizzes view model. The decoration set and analytics are resolved straight from
 * the Koin scope. The FeatureComponent's quizzes module supplies a new repository and common
 * dependencies, which build a QuizzesFeature; the feature's store then goes into the view model.
 */
package com.galvimex.trivia2.features.quizzes.ui.di

import com.galvimex.kmm.gaba.store.createStore
import com.galvimex.trivia2.features.quizzes.ui.QuizzesDecorationSet
import com.galvimex.trivia2.features.quizzes.ui.QuizzesViewModel
import com.galvimex.trivia2.shared.TriviaAnalytics
import com.galvimex.trivia2.shared.di.FeatureComponent
import com.galvimex.trivia2.shared.features.quizzes.ui.QuizzesFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class QuizzesViewModelDefinition :
    Function2<Scope, ParametersHolder, QuizzesViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): QuizzesViewModel {
        // This binding is registered as a factory, so each view model gets a new decoration set.
        val decorationSet: QuizzesDecorationSet = p1.get()
        val analytics: TriviaAnalytics = p1.get()

        val moduleDI = p1.get<FeatureComponent>().quizzesModule
        val repository = moduleDI.createQuizRepository()
        val commonDI = moduleDI.commonDI
        val stringProvider = commonDI.stringResourceProvider
        val errorMapper = commonDI.createCommonMapper()
        val logger = commonDI.logger
        val feature = QuizzesFeature(
            repository = repository,
            stringResourceProvider = stringProvider,
            errorMapper = errorMapper,
            logger = logger
        )

        // The store is created here, so each view model built by this definition gets its own
        // store.
        val store = feature.createStore()
        return QuizzesViewModel(
            mapper = decorationSet,
            analytics = analytics,
            store = store
        )
    }

    companion object {

        val instance = QuizzesViewModelDefinition()
    }
}
