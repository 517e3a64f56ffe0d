package com.cylario.data.features.profile

import com.google.gson.annotations.SerializedName

/**
 * The OAuth2 token endpoint's answer to an authorization code.
 */
data class TokenResponse(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("token_type")
    val tokenType: String?,
    @SerializedName("issued_at")
    val issuedAt: String?
)
