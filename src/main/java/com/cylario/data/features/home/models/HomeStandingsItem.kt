/*
 * Gson model of a home item that carries one nullable field, read from the "competition_opta_id"
 * key.
 */
package com.cylario.data.features.home.models

import com.cylario.data.features.kentico.models.common.KenticoStringValue
import com.google.gson.annotations.SerializedName

class HomeStandingsItem(
    @SerializedName("competition_opta_id")
    val competitionOptaId: KenticoStringValue?
) : HomeItem()
