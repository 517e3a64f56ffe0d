/*
 * Builds a HomeViewModel for Koin from the feature component's home module. It assembles an
 * account repository for the current contestant and a settings repository, then wraps them with
 * the string provider, error mapper and logger in a HomeFeature. A store made from that feature
 * goes to the view model with the quiz id that was passed in. Nothing is cached here, so each call
 * constructs new repositories, a new feature and a new store.
 */
package com.galvimex.trivia2.features.home.ui.di

import com.galvimex.kmm.gaba.store.createStore
import com.galvimex.trivia2.features.gifts.ui.GiftCellMapper
import com.galvimex.trivia2.features.home.ui.HomeViewModel
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.base.TriviaLogger
import com.galvimex.trivia2.shared.di.FeatureComponent
import com.galvimex.trivia2.shared.features.account.data.datasource.AccountDataSource
import com.galvimex.trivia2.shared.features.account.data.entity.TriviaPostContestantData
import com.galvimex.trivia2.shared.features.account.data.repository.AccountRepositoryImpl
import com.galvimex.trivia2.shared.features.common.data.mapper.ErrorMapper
import com.galvimex.trivia2.shared.features.home.ui.HomeFeature
import com.galvimex.trivia2.shared.features.settings.data.repository.SettingsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The contestant data comes from the account component's config: the external id, the API account
 * id and the joined name. The settings repository instead uses the home module's own common
 * component for its API service, popup storage and string, error and logging helpers. The account
 * and settings repositories therefore each get an API service from a different component.
 */
internal object HomeViewModelDefinition {

    /**
     * The first parameter passed at injection time is the quiz id to open (or null), as
     * QuizIdParametersProvider supplies it.
     */
    internal val instance: Function2<Scope, ParametersHolder, HomeViewModel> = { scope, (quizId: String?) ->
        val giftCellMapper = scope.get<GiftCellMapper>()
        val featureComponent = scope.get<FeatureComponent>()
        val homeModule = featureComponent.homeModule

        val accountDI = homeModule.accountDI
        val accountCommonDI = accountDI.commonDI
        val config = accountCommonDI.config
        val api = accountCommonDI.createApiService()
        val contestantId = config.externalId
        val applicationId = accountDI.commonDI.config.api.accountId
        // Full name from the parts that are present, or null when there are none
        val names = listOfNotNull(config.firstName, config.lastName)
        val contestantName = if (names.isEmpty()) null else names.joinToString(" ")
        val contestantData = TriviaPostContestantData(contestantId, applicationId, contestantName)
        val accountRepository = AccountRepositoryImpl(api, contestantData)

        val settingsDI = homeModule.settingsDI
        val settingsRepository = SettingsRepositoryImpl(
            homeModule.commonDI.createApiService(),
            AccountDataSource(homeModule.commonDI.giftsPopupStorage),
            settingsDI.provideSettingsMapper()
        )
        val stringResourceProvider: StringProvider = homeModule.commonDI.stringResourceProvider
        val commonMapper: ErrorMapper = homeModule.commonDI.createCommonMapper()
        val logger: TriviaLogger = homeModule.commonDI.logger

        val feature = HomeFeature(accountRepository, settingsRepository, stringResourceProvider, commonMapper, logger)
        HomeViewModel(giftCellMapper, createStore(feature), quizId)
    }
}
