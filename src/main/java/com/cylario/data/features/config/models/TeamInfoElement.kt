/*
 * Gson fills these properties from JSON keys, so name comes from regular_name and teamId from
 * team_opta_id. Each value is a wrapper model and is null when its key is absent.
 */
package com.cylario.data.features.config.models

import com.cylario.data.features.kentico.models.common.KenticoStringValue
import com.cylario.data.features.kentico.models.common.KenticoValuesArrayModel
import com.google.gson.annotations.SerializedName

data class TeamInfoElement(
    @SerializedName("shortname")
    val shortname: KenticoStringValue?,
    @SerializedName("regular_name")
    val name: KenticoStringValue?,
    @SerializedName("team_opta_id")
    val teamId: KenticoStringValue?,
    @SerializedName("teams")
    val teams: KenticoValuesArrayModel?
)
