/*
 * Holds one player's man-of-the-match voting result, with votes as an Int but the percentage as a
 * String, and is Serializable.
 */
package com.cylario.core.repositories.man_of_match

import com.cylario.core.repositories.squad.players.PlayerEntity

import java.io.Serializable

/**
 * playerEntity may be left out and is then null, but smallImage and mediumImage, though nullable,
 * must always be passed.
 */
data class ManOfMatchPlayerEntity(
    val id: String,
    val firstName: String,
    val lastName: String,
    val knownName: String,
    val votes: Int,
    val percent: String,
    val motmId: String,
    val providerId: String,
    val number: String,
    val playerEntity: PlayerEntity?=null,
    val smallImage: String?,
    val mediumImage: String?
) : Serializable
