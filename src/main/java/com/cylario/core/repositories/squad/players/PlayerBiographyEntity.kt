/*
 * Serializable biography record whose text fields are non-null Strings, while both ThreeTen
 * LocalDateTime dates may be null.
 */
package com.cylario.core.repositories.squad.players

import java.io.Serializable

import org.threeten.bp.LocalDateTime

data class PlayerBiographyEntity(
        val biography: String,
        val birthPlace: String,
        val birthDate: LocalDateTime?,
        val nationality: String,
        val height: String,
        val weight: String,
        val preferredFoot: String,
        val joinDate: LocalDateTime?
) : Serializable
