/*
 * Home item whose only content is the nested elements object of a match description.
 */
package com.cylario.data.features.home.models

import com.google.gson.annotations.SerializedName

class MatchDescriptionItem : HomeItem() {
    @SerializedName("elements")
    var elements: MatchDescriptionElements? = null
        private set
}
