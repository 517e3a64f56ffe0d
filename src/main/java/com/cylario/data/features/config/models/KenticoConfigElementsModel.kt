/*
 * Holds the configuration elements parsed by Gson from a Kentico content payload, one property per
 * JSON key. Each `@SerializedName` ties a snake_case key to a Kotlin property, and some property
 * names differ from their keys, such as `squad_primavera_competitions` feeding
 * `squadYouthCompetitions`. List-style entries like menu items, squad competitions, ticketing
 * games and the trivia gate use the Kentico array wrappers. Single settings, such as the Italian
 * and English URL pairs, the support email and the Android version and update fields, use
 * `KenticoSimpleValueModel`.
 */
package com.cylario.data.features.config.models

import com.cylario.data.features.kentico.models.common.KenticoSimpleValueModel
import com.cylario.data.features.kentico.models.common.KenticoValuesArrayModel
import com.cylario.data.features.kentico.models.common.KenticoValuesStringArrayModel
import com.google.gson.annotations.SerializedName

data class KenticoConfigElementsModel(
    @SerializedName("menu_items")
    val menuItems: KenticoValuesStringArrayModel?,
    @SerializedName("squad_men_competitions")
    val squadMenCompetitions: KenticoValuesStringArrayModel?,
    @SerializedName("squad_women_competitions")
    val squadWomenCompetitions: KenticoValuesStringArrayModel?,
    @SerializedName("squad_primavera_competitions")
    val squadYouthCompetitions: KenticoValuesStringArrayModel?,
    @SerializedName("trivia_gate")
    val triviaGate: KenticoValuesArrayModel?,
    @SerializedName("ticketing_countdown")
    val ticketingCountdown: KenticoSimpleValueModel?,
    @SerializedName("ticketing_games")
    val ticketingGames: KenticoValuesStringArrayModel?,
    @SerializedName("privacy_url_it")
    val privacyUrlIt: KenticoSimpleValueModel?,
    @SerializedName("privacy_url_en")
    val privacyUrlEn: KenticoSimpleValueModel?,
    @SerializedName("cookie_policy_url_it")
    val cookiePolicyIt: KenticoSimpleValueModel?,
    @SerializedName("cookie_policy_url_en")
    val cookiePolicyEn: KenticoSimpleValueModel?,
    @SerializedName("fondazione_policy_url_it")
    val fondazionePolicyIt: KenticoSimpleValueModel?,
    @SerializedName("fondazione_policy_url_en")
    val fondazionePolicyEn: KenticoSimpleValueModel?,
    @SerializedName("terms_url_it")
    val termsUrlIt: KenticoSimpleValueModel?,
    @SerializedName("terms_url_en")
    val termsUrlEn: KenticoSimpleValueModel?,
    @SerializedName("ticketing_landing_url_it")
    val ticketsUrlIt: KenticoSimpleValueModel?,
    @SerializedName("ticketing_landing_url_en")
    val ticketsUrlEn: KenticoSimpleValueModel?,
    @SerializedName("store_landing_url_it")
    val shopUrlIt: KenticoSimpleValueModel?,
    @SerializedName("store_landing_url_en")
    val shopUrlEn: KenticoSimpleValueModel?,
    @SerializedName("email_share_feedback")
    val supportEmail: KenticoSimpleValueModel?,
    @SerializedName("android_current_version")
    val androidCurrentVersion: KenticoSimpleValueModel?,
    @SerializedName("android_min_version")
    val androidMinVersion: KenticoSimpleValueModel?,
    @SerializedName("android_update_url")
    val androidUpdateUrl: KenticoSimpleValueModel?,
    @SerializedName("cuore_rossonero_url_it")
    val cuoreRossoneroUrlIt: KenticoSimpleValueModel?,
    @SerializedName("cuore_rossonero_url_en")
    val cuoreRossoneroUrlEn: KenticoSimpleValueModel?
)
