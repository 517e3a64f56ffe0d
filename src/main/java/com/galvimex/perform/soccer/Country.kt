/*
 * A country as Gson reads it; missing keys leave null.
 */
package com.galvimex.perform.soccer

import com.google.gson.annotations.SerializedName

class Country {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null
}
