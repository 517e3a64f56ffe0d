/*
 * Top-level home feed response: a top article, the sequence entries, match and matchbox
 * descriptions, and a match day switch.
 */
package com.cylario.data.features.home.models

import com.google.gson.annotations.SerializedName

class HomeResponse {

    @SerializedName("top_article")
    val topArticle: HomeItem? = null

    @SerializedName("sequence")
    val sequence: List<SequenceItem>? = null

    @SerializedName("match")
    val match: List<MatchDescriptionItem>? = null

    @SerializedName("matchbox")
    val matchBox: List<MatchDescriptionItem>? = null

    /**
     * Stays false when the key is absent, because the no-argument constructor keeps this default.
     */
    @SerializedName("match_day_enabled")
    val matchDayEnabled: Boolean = false

}
