/*
 * A ruleset as Gson reads it: nullable id and name.
 */
package com.galvimex.perform.baseball

import com.google.gson.annotations.SerializedName

class Ruleset {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null
}
