/*
 * Groups the drives of one period, read by Gson from the keys id and drive.
 */
package com.galvimex.perform.amfoot

import com.google.gson.annotations.SerializedName

data class AmFootPeriod(
        @SerializedName("id") val id: String?,
        @SerializedName("drive") val drive: List<AmFootDrive>?
)
