/*
 * A basketball lineup player; only id is required, number and names optional.
 */
package com.galvimex.domainmodels.basket

import java.io.Serializable

data class BasketPlayerLineupEntity(
    val id: String,
    val number: String?,
    val firstName: String?,
    val lastName: String?
) : Serializable
