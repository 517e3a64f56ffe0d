/*
 * Thin wrapper over TriviaGiftsPopupPrefs: reads and clears the main-screen gifts flag, and writes
 * and checks the per-quiz shown marks by quiz id.
 */
package com.galvimex.trivia2.shared.features.account.data.datasource

import com.galvimex.trivia2.shared.base.TriviaGiftsPopupPrefs

/**
 * Reads and writes the gifts popup flags kept in the gifts popup prefs.
 */
class AccountDataSource(val giftsPopupStorage: TriviaGiftsPopupPrefs) {

    fun showGiftsOnMain(): Boolean = giftsPopupStorage.isMainGiftsEnabled()

    fun clearGiftsPopup() {
        // Clearing means marking the main gifts popup as shown.
        giftsPopupStorage.markMainGiftsShown()
    }

    fun shownGiftsPopup(quizId: String) {
        giftsPopupStorage.markQuizGiftsShown(quizId)
    }

    fun hasValueQuiz(quizId: String): Boolean = giftsPopupStorage.hasQuizGiftsValue(quizId)
}
