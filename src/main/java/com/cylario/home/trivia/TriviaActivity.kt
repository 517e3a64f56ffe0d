package com.cylario.home.trivia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cylario.core.repositories.profile.DeviceRepository
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.home.R
import com.galvimex.coreui.BaseActivity
import com.galvimex.trivia2.Trivia
import org.koin.android.ext.android.inject

/**
 * Hosts the trivia SDK screen. The player is the signed-in user; without an account (the gate is
 * off) the device id stands for the player, with no name.
 */
class TriviaActivity : BaseActivity(R.layout.trivia_activity) {

    private val profileRepository: ProfileRepository by inject()
    private val settingsRepository: SettingsRepository by inject()
    private val deviceRepository: DeviceRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK fragment keeps its own state, so it is added only on the first creation.
        if (savedInstanceState == null) {
            // The account is read once, at the first creation. A later sign-in does not change the
            // player.
            val user = profileRepository.account.value?.user
            // SDK logging is on only where the isIntegration resource is true.
            val fragment = Trivia.getFragment(
                externalId = user?.userId ?: deviceRepository.getDeviceId(),
                firstName = user?.firstName,
                lastName = user?.lastName,
                api = Trivia.Api.PROD,
                language = settingsRepository.currentLanguage,
                accountKey = getString(R.string.trivia_account_key),
                accountId = getString(R.string.trivia_account_id),
                isLogsEnabled = resources.getBoolean(R.bool.isIntegration),
                quizId = intent.getStringExtra(EXTRA_QUIZ_ID)
            )
            // replace() leaves this fragment as the container's only one.
            supportFragmentManager.beginTransaction()
                .replace(R.id.triviaContainer, fragment)
                .commit()
        }
    }

    companion object {
        /**
         * The same key is written by getLaunchIntent and read in onCreate.
         */
        private const val EXTRA_QUIZ_ID = "quiz_id"

        /**
         * A null quizId puts a null extra, so getStringExtra gives null and the SDK gets no quiz
         * id.
         */
        fun getLaunchIntent(context: Context, quizId: String? = null): Intent =
            Intent(context, TriviaActivity::class.java).putExtra(EXTRA_QUIZ_ID, quizId)
    }
}
