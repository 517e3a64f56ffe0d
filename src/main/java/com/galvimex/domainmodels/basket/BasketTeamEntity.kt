package com.galvimex.domainmodels.basket

import java.io.Serializable

/**
 * Only id is required; the image, names and code may be missing.
 */
data class BasketTeamEntity(
    val id: String,
    val imageUrl: String?,
    val name: String?,
    val shortName: String?,
    val code: String?
) : Serializable
