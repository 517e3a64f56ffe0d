/*
 * Immutable bundle of privacy-policy strings: titles and texts are required, while subtitles and
 * the two links may be null. As a data class, its equality compares every field.
 */
package com.cylario.core.repositories.profile.models

data class PrivacyPolicyEntity(
val privacySettingsTitle: String,
val readPrivacyPolicyTitle: String,
val readPrivacyPolicyLink: String?,
val termsAndConditions: String,
val giveConsentFor: String,
val marketingTitle: String,
val marketingSubtitle: String?,
val profilingTitle: String,
val profilingSubtitle: String?,
val shareFoundationMilanTitle: String,
val shareFoundationMilanSubtitle: String?,
val shareFoundationMilanLink: String?,
val endParagraph: String,
val optionalConsent: String
)
