/*
 * Gson fills this card record from JSON keys named by SerializedName; every field is nullable, and
 * isInvalid reads the status field.
 */
package com.cylario.data.features.profile.models

import com.google.gson.annotations.SerializedName

data class CardInfoItem(
    @SerializedName("NumeroTessera") val cardId: String? = null,
    @SerializedName("DataNascita") val cardValidity: String? = null,
    @SerializedName("StatoCarta") val cardValid: String? = null,
    @SerializedName("Esito") val error: String? = null,
) {
    /**
     * Exact, case-sensitive match; null or any other status returns false.
     */
    fun isInvalid() = cardValid != null && cardValid == "Not valid"
}
