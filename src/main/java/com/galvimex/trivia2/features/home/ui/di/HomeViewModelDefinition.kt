package com.galvimex.trivia2.features.home.ui.di

import com.galvimex.kmm.gaba.store.createStore
import com.galvimex.trivia2.features.gifts.ui.GiftCellMapper
import com.galvimex.trivia2.features.home.ui.HomeViewModel
import com.galvimex.trivia2.shared.StringProvider
import com.galvimex.trivia2.shared.base.GNLogger
import com.galvimex.trivia2.shared.di.FeatureComponent
import com.galvimex.trivia2.shared.features.account.data.datasource.AccountLocalDataSource
import com.galvimex.trivia2.shared.features.account.data.entity.TriviaPostContestantData
import com.galvimex.trivia2.shared.features.account.data.repository.AccountRepository
import com.galvimex.trivia2.shared.features.common.data.mapper.ErrorMapper
import com.galvimex.trivia2.shared.features.home.ui.HomeFeature
import com.galvimex.trivia2.shared.features.settings.data.repository.SettingsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds HomeViewModel by hand from the home module's sub-components instead of resolving each
 * dependency from Koin; only GiftCellMapper and FeatureComponent come from the scope.
 */
internal object HomeViewModelDefinition {

    /**
     * The first parameter passed at injection time is destructured as the version code, so callers
     * must supply it or resolution fails.
     */
    internal val instance: Function2<Scope, ParametersHolder, HomeViewModel> = { scope, (versionCode: String) ->
        val giftCellMapper = scope.get<GiftCellMapper>()
        val featureComponent = scope.get<FeatureComponent>()
        val homeModule = featureComponent.homeModule

        val accountDI = homeModule.accountDI
        val accountCommonDI = accountDI.commonDI
        val config = accountCommonDI.config
        val api = accountCommonDI.provideApi()
        val contestantId = config.userId
        val applicationId = accountDI.commonDI.config.application.id
        // Full name from the parts that are present, or null when there are none
        val names = listOfNotNull(config.firstName, config.lastName)
        val contestantName = if (names.isEmpty()) null else names.joinToString(" ")
        val contestantData = TriviaPostContestantData(contestantId, applicationId, contestantName)
        val accountRepository = AccountRepository(api, contestantData)

        val settingsDI = homeModule.settingsDI
        val settingsRepository = SettingsRepositoryImpl(
            settingsDI.commonDI.provideApi(),
            AccountLocalDataSource(settingsDI.commonDI.storage),
            settingsDI.provideSettingsMapper()
        )
        val stringResourceProvider: StringProvider = homeModule.commonDI.stringResourceProvider
        val commonMapper: ErrorMapper = homeModule.commonDI.provideCommonMapper()
        val logger: GNLogger = homeModule.commonDI.logger

        val feature = HomeFeature(accountRepository, settingsRepository, stringResourceProvider, commonMapper, logger)
        HomeViewModel(giftCellMapper, createStore(feature), versionCode)
    }
}
