package com.galvimex.perform.golf

import com.google.gson.annotations.SerializedName

/**
 * Which ranking a list is (its id and display name).
 */
data class Type(
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("name")
    val name: String?
)
