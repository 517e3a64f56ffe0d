/*
 * Pop-up ad entry. Its active flag, tag and auto close timer all arrive as KenticoStringValue
 * wrappers, not as booleans or numbers.
 */
package com.cylario.data.features.home.models

import com.cylario.data.features.kentico.models.common.KenticoStringValue
import com.google.gson.annotations.SerializedName

class HomePopUpAdItem : HomeItem() {

    @SerializedName("is_active")
    val isActive: KenticoStringValue? = null

    @SerializedName("tag")
    val tag: KenticoStringValue? = null

    @SerializedName("auto_close_timer")
    val timer: KenticoStringValue? = null
}
