/*
 * Feed entry that adds only a tag, held in a KenticoStringValue.
 */
package com.cylario.data.features.home.models

import com.cylario.data.features.kentico.models.common.KenticoStringValue
import com.google.gson.annotations.SerializedName

class HomeAdManagerItem : HomeItem() {
    @SerializedName("tag")
    val tag: KenticoStringValue? = null
}
