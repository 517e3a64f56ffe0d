/*
 * Assembles the main-screen settings from the remote settings call and locally stored gift-popup
 * flags. fetchSettings first reads the remote settings, then asks the account data source whether
 * gifts may show, and only then builds the popup through the mapper; the other three methods hand
 * quiz ids straight to that same local store.
 */
package com.galvimex.trivia2.shared.features.settings.data.repository

import com.galvimex.trivia2.shared.features.api.TriviaApiService
import com.galvimex.trivia2.shared.features.account.data.datasource.AccountDataSource
import com.galvimex.trivia2.shared.features.settings.data.mapper.GiftsPopupMapper
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSettingsEntity
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSponsorEntity
import com.galvimex.trivia2.shared.features.settings.domain.repository.SettingsRepository

class SettingsRepositoryImpl(private val apiDataSource: TriviaApiService,
                             private val giftsPopupDataSource: AccountDataSource,
                             private val settingsMapper: GiftsPopupMapper) : SettingsRepository {
    override suspend fun fetchSettings(): TriviaSettingsEntity {
        val settingsEntity = apiDataSource.getSettings()
        val showMainGifts = giftsPopupDataSource.showGiftsOnMain()
        // A missing sponsor leaves mainSponsor null, while a sponsor without an id still yields an
        // entity, with an empty string as its id.
        val mainSponsor = settingsEntity.mainSponsor?.let {
            TriviaSponsorEntity(it.id ?: "", it.url, it.image)
        }
        // When gifts are switched off locally, the mapper is never called, so the popup is null
        // even if the response holds a full gift list.
        val mainGiftsPopup = if (showMainGifts)
            settingsMapper.createGiftsPopup(settingsEntity.mainGiftsTitle,
                    settingsEntity.mainGiftsInstructions,
                    settingsEntity.mainGiftsTermsUrl,
                    settingsEntity.mainGiftsList)
        else
            null
        return TriviaSettingsEntity(
                mainSponsor = mainSponsor,
                mainGiftsPopup = mainGiftsPopup
        )
    }

    override fun clearSettings() {
        giftsPopupDataSource.clearGiftsPopup()
    }

    override fun saveValue(quizId: String) {
        giftsPopupDataSource.shownGiftsPopup(quizId)
    }

    override fun hasValue(quizId: String): Boolean {
        return giftsPopupDataSource.hasValueQuiz(quizId)
    }
}
