/*
 * Supplies a Koin definition that builds a QuestionsDecorationFactory from the Android application
 * and five dependencies resolved from the current scope. The definition ignores its parameters,
 * and QuestionsModule registers it as a factory.
 */
package com.galvimex.trivia2.features.questions.ui.di

import com.galvimex.trivia2.base.commonui.mapper.UiEntityFactory
import com.galvimex.trivia2.features.gifts.ui.GiftCellMapper
import com.galvimex.trivia2.features.questions.ui.QuestionsDecorationFactory
import com.galvimex.trivia2.features.rankings.ui.mapper.RankingScoreMapper
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.trivia.ActivityTracker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QuestionsDataSourceFactory{

    /**
     * Each get resolves by type, so every one of these types must be declared in the Koin graph or
     * creation fails.
     */
    val instance: Scope.(ParametersHolder) -> QuestionsDecorationFactory = {
        QuestionsDecorationFactory(
            androidApplication(),
            get<ActivityTracker>(),
            get<StringProvider>(),
            get<UiEntityFactory>(),
            get<GiftCellMapper>(),
            get<RankingScoreMapper>(),
        )
    }
}
