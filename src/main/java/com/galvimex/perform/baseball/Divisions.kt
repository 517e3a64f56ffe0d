/*
 * Gson wrapper around the JSON division array, read by BaseballStandingResponse.divisions.
 */
package com.galvimex.perform.baseball

import com.google.gson.annotations.SerializedName

class Divisions {

    @SerializedName("division")
    var division: List<Division>? = null

}
