/*
 * Serializable pass counts held as plain Ints: total, successful, short, long and accurate.
 */
package com.cylario.core.repositories.squad.players

import java.io.Serializable

data class PassesStatEntity(
        val passesTotal: Int,
        val passesSuccessfull: Int,
        val short: Int,
        val long: Int,
        val accurate: Int
) : Serializable
