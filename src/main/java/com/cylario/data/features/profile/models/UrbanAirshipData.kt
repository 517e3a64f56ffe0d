/*
 * Gson model that carries a named user id, a channel id and a device type.
 */
package com.cylario.data.features.profile.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments, leaving both ids
 * null and device_type set to android.
 */
data class UrbanAirshipData(
    @SerializedName("named_user_id")
    val namedUserId: String? = null,
    @SerializedName("channel_id")
    val channelId: String? = null,
    @SerializedName("device_type")
    val deviceTtype: String = "android"
)
