/*
 * Gson request body that nests its parameters object under a single parameters key.
 */
package com.cylario.data.features.profile.models

import com.google.gson.annotations.SerializedName

class PrivacyRequest(
    @SerializedName("parameters")
    val parameters: PrivacyRequestParameters
)
