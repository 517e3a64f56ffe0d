/*
 * Gson wrapper around the JSON conference array, read by BaseballStandingResponse.conferences.
 */
package com.galvimex.perform.baseball

import com.google.gson.annotations.SerializedName

class Conferences {

    @SerializedName("conference")
    var conference: List<Conference>? = null

}
