/*
 * Gson model holding the display text and link strings for a privacy and consent screen, with one
 * property for each JSON key of the same name.
 */
package com.cylario.data.features.profile.models

import com.google.gson.annotations.SerializedName

/**
 * All fourteen properties are nullable Strings, link fields included. Links therefore arrive as
 * raw text, and any missing key yields null. As a data class, its equals, hashCode and copy cover
 * all fourteen.
 */
data class PrivacyPolicyResponse(
    @SerializedName("privacySettingsTitle")
    val privacySettingsTitle: String?,
    @SerializedName("readPrivacyPolicyTitle")
    val readPrivacyPolicyTitle: String?,
    @SerializedName("readPrivacyPolicyLink")
    val readPrivacyPolicyLink: String?,
    @SerializedName("termsAndConditions")
    val termsAndConditions: String?,
    @SerializedName("giveConsentFor")
    val giveConsentFor: String?,
    @SerializedName("marketingTitle")
    val marketingTitle: String?,
    @SerializedName("marketingFormText")
    val marketingFormText: String?,
    @SerializedName("profilingTitle")
    val profilingTitle: String?,
    @SerializedName("profilingFormText")
    val profilingFormText: String?,
    @SerializedName("shareFondazioneMilanTitle")
    val shareFondazioneMilanTitle: String?,
    @SerializedName("shareFondazioneMilanFormText")
    val shareFondazioneMilanFormText: String?,
    @SerializedName("shareFondazioneMilanPrivacyLink")
    val shareFondazioneMilanPrivacyLink: String?,
    @SerializedName("endParagraph")
    val endParagraph: String?,
    @SerializedName("optionalConsents")
    val optionalConsents: String?
)
