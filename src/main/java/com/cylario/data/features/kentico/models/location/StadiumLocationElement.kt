/*
 * Gson-bound element set of one stadium location entry; each field wraps a raw text value, and the
 * mapper parses the coordinates from that text.
 */
package com.cylario.data.features.kentico.models.location

import com.cylario.data.features.kentico.models.common.KenticoSimpleValueModel
import com.google.gson.annotations.SerializedName

class StadiumLocationElement {
    @SerializedName("venue_opta_id") val venueOptaId: KenticoSimpleValueModel? = null
    @SerializedName("latitude") val latitude: KenticoSimpleValueModel? = null
    @SerializedName("longitude") val longitude: KenticoSimpleValueModel? = null
}
