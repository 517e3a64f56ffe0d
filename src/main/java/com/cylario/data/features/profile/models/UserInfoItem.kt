/*
 * Holds the user profile that getUserInfo returns, with every field nullable and read by Gson from
 * its JSON key.
 */
package com.cylario.data.features.profile.models

import com.google.gson.annotations.SerializedName

data class UserInfoItem(
    @SerializedName("custom_attributes") val customAttributes: CustomAttributes?,
    @SerializedName("user_id") val id: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("given_name") val firstName: String?,
    @SerializedName("family_name") val lastName: String?
)
