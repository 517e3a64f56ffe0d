/*
 * One American football lineup player: shirt number, position, starter flag and optional age.
 */
package com.galvimex.domainmodels.amfoot

import java.io.Serializable

data class AmFootPlayerLineupEntity(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val number: String?,
    val position: String?,
    val starting: Boolean,
    val magicPlayer: Boolean,
    val age: Int?
) : Serializable
