/*
 * Remembers, in a private SharedPreferences file, whether the gifts popup was already shown: one
 * flag for the main screen and one flag per quiz. Absent keys mean "not shown yet".
 */
package com.galvimex.trivia2.shared.base

import android.app.Application
import android.content.Context

class TriviaGiftsPopupPrefs(app: Application) {

    private val prefs = app.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * Stores false, which turns isMainGiftsEnabled off for good; the write is asynchronous via
     * apply().
     */
    fun markMainGiftsShown() {
        prefs.edit()
            .putBoolean(
                PREFS_MAIN_GIFTS,
                false
            )
            .apply()
    }

    /**
     * Any stored value for a quiz counts as shown, since hasQuizGiftsValue only checks the key
     * exists.
     */
    fun markQuizGiftsShown(quizId: String) {
        val prefsKey = quizGiftsKey(quizId)
        prefs.edit()
            .putBoolean(
                prefsKey,
                false
            )
            .apply()
    }

    /**
     * True until markMainGiftsShown stores false.
     */
    fun isMainGiftsEnabled(): Boolean = prefs.getBoolean(PREFS_MAIN_GIFTS, true)

    /**
     * False for a quiz never marked; true after markQuizGiftsShown for that same quizId.
     */
    fun hasQuizGiftsValue(quizId: String): Boolean = prefs.contains(quizGiftsKey(quizId))

    /**
     * Prefix plus ID, e.g. quizId "42" gives "PREFS_QUIZ_GIFTS_PREFIX_42"; a null ID becomes
     * "..._null".
     */
    fun quizGiftsKey(quizId: String?): String {
        return "$PREFS_QUIZ_GIFTS_PREFIX_$quizId"
    }

    companion object {
        private const val PREFERENCE_NAME = "TriviaGiftsPopup"

        private const val PREFS_MAIN_GIFTS = "PREFS_MAIN_GIFTS"

        private const val PREFS_QUIZ_GIFTS_PREFIX_ = "PREFS_QUIZ_GIFTS_PREFIX_"
    }
}
