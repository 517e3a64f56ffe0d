/*
 * Describes one competition entry as Gson deserializes it from Kentico JSON, with each field bound
 * to its snake_case key.
 */
package com.cylario.data.features.config.models

import com.cylario.data.features.kentico.models.common.KenticoSimpleValueModel
import com.cylario.data.features.kentico.models.common.KenticoValuesArrayModel
import com.google.gson.annotations.SerializedName

/**
 * Every field starts as null and is set only by Gson, so any key missing from the JSON stays null,
 * and CompetitionMapper turns those nulls into defaults.
 */
internal class KenticoCompetition {
    @SerializedName("competition_opta_id")
    val competitionOptaId: KenticoSimpleValueModel? = null

    @SerializedName("opta_sd_competition_id")
    val sdApiId: KenticoSimpleValueModel? = null

    @SerializedName("season_opta_id")
    val seasonOptaId: KenticoSimpleValueModel? = null

    @SerializedName("opta_sd_season_id")
    val sdSeasonId: KenticoSimpleValueModel? = null

    /**
     * Choice-style properties like this one use KenticoValuesArrayModel, and the mapper reads only
     * the codename of their first value. Plain properties use KenticoSimpleValueModel, read
     * through its value.
     */
    @SerializedName("is_active")
    val isActive: KenticoValuesArrayModel? = null

    @SerializedName("qualifiers_mode")
    val qualifiersMode: KenticoValuesArrayModel? = null

    @SerializedName("competition_name")
    val competitionName: KenticoSimpleValueModel? = null

    @SerializedName("competition_type")
    val competitionType: KenticoValuesArrayModel? = null

    @SerializedName("live_text_feed")
    val liveTextFeed: KenticoValuesArrayModel? = null

    @SerializedName("tags")
    val tags: KenticoValuesArrayModel? = null
}
