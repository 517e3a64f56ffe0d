/*
 * Holds the match report's value list untyped; Gson turns any JSON numbers here into Double.
 */
package com.cylario.data.features.home.models

import com.google.gson.annotations.SerializedName

class MatchReport {
  @SerializedName("value") var value: List<Any?>? = null
    private set
}
