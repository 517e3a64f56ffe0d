/*
 * Gson model of the system metadata for a content item: its id, type and codename, all nullable.
 */
package com.cylario.data.features.home.models

import com.google.gson.annotations.SerializedName

class SystemModel {
  @SerializedName("id") var id: String? = null
    private set
  @SerializedName("type") var type: String? = null
    private set
  @SerializedName("codename") var codename: String? = null
    private set
}
