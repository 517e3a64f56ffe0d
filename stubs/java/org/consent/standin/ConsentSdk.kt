// Stand-in for the privacy consent (CMP) SDK behind the app's OneTrustRepository, which no registry
// serves: it keeps the user's choice per purpose in shared preferences, says when the consent banner
// is due, and shows a plain banner (accept all / reject all) and a preference dialog (one switch per
// purpose). Nothing is consented until the user chooses.
package org.consent.standin

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

class ConsentSdk(context: Context) {

    companion object {
        const val PURPOSE_ANALYTICS = "analytics"
        const val PURPOSE_ADVERTISING = "advertising"
        val PURPOSES = listOf(PURPOSE_ANALYTICS, PURPOSE_ADVERTISING)

        const val CONSENT_GIVEN = 1
        const val CONSENT_DENIED = 0
        const val CONSENT_UNKNOWN = -1

        private const val PREFS = "consent_standin"
        private const val KEY_DECIDED = "decided"
    }

    private val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private var language = "en"

    /** Sets the language of the banner and dialog texts ("it" or "en"). */
    fun startup(language: String) {
        this.language = language
    }

    /** True until the user has saved a choice. */
    fun shouldShowBanner(): Boolean = !prefs.getBoolean(KEY_DECIDED, false)

    fun getConsentStatus(purpose: String): Int =
        if (!prefs.getBoolean(KEY_DECIDED, false)) CONSENT_UNKNOWN
        else if (prefs.getBoolean(purpose, false)) CONSENT_GIVEN else CONSENT_DENIED

    /** Accept all or reject all; onSaved runs once the choice is stored. A dismissed banner saves nothing. */
    fun showBanner(activity: Activity, onSaved: () -> Unit): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(text("Your privacy", "La tua privacy"))
            .setMessage(text("We use cookies for analytics and advertising.", "Usiamo cookie per statistiche e pubblicità."))
            .setPositiveButton(text("Accept all", "Accetta tutto")) { _, _ -> save(PURPOSES.associateWith { true }, onSaved) }
            .setNegativeButton(text("Reject all", "Rifiuta tutto")) { _, _ -> save(PURPOSES.associateWith { false }, onSaved) }
            .show()

    /** One switch per purpose, starting from the stored choice. */
    fun showPreferenceCenter(activity: Activity, onSaved: () -> Unit): AlertDialog {
        val checked = PURPOSES.map { getConsentStatus(it) == CONSENT_GIVEN }.toBooleanArray()
        return AlertDialog.Builder(activity)
            .setTitle(text("Privacy preferences", "Preferenze privacy"))
            .setMultiChoiceItems(arrayOf(text("Analytics", "Statistiche"), text("Advertising", "Pubblicità")), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton(text("Save", "Salva")) { _, _ ->
                save(PURPOSES.withIndex().associate { it.value to checked[it.index] }, onSaved)
            }
            .show()
    }

    private fun save(choice: Map<String, Boolean>, onSaved: () -> Unit) {
        prefs.edit().apply {
            choice.forEach { (purpose, given) -> putBoolean(purpose, given) }
            putBoolean(KEY_DECIDED, true)
        }.apply()
        onSaved()
    }

    private fun text(english: String, italian: String) = if (language == "it") italian else english
}
