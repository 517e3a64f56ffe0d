/*
 * Gson maps the JSON "active" flag here; a missing key leaves null.
 */
package com.cylario.data.features.profile.models

import com.google.gson.annotations.SerializedName

data class CheckTokenResponse(
    @SerializedName("active") val isActive: Boolean?
)
