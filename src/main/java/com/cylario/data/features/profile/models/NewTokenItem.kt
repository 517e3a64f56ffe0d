/*
 * Gson model for a token response, which maps the snake_case JSON keys onto camelCase Kotlin
 * properties through SerializedName.
 */
package com.cylario.data.features.profile.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so a key missing from the JSON leaves that property null,
 * and callers must check it before use.
 */
data class NewTokenItem(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("instance_url")
    val instanceUrl: String?,
    @SerializedName("issued_at")
    val issuedAt: String?,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("sfdc_community_id")
    val sfdcCommunityId: String?,
    @SerializedName("sfdc_community_url")
    val sfdcCommunityUrl: String?,
    @SerializedName("signature")
    val signature: String?,
    @SerializedName("token_type")
    val tokenType: String?
)
