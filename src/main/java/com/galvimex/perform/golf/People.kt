/*
 * Wraps the person JSON object as an optional GolfPersons value.
 */
package com.galvimex.perform.golf

import com.google.gson.annotations.SerializedName

data class People(
    @SerializedName("person")
    val person: GolfPersons?
)
