package com.galvimex.trivia2.shared.features.account.data.datasource

import com.galvimex.trivia2.shared.base.TriviaGiftsPopupPrefs

/**
 * Only holds the gifts popup prefs and declares no methods itself.
 */
class AccountDataSource2(val giftsPopupStorage: TriviaGiftsPopupPrefs)
