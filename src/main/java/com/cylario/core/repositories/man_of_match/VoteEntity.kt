/*
 * Pairs a voted flag with a nullable player id, and is Serializable.
 */
package com.cylario.core.repositories.man_of_match

import java.io.Serializable

data class VoteEntity(
    val isVoted: Boolean,
    val playerId: String?
) : Serializable
