package com.galvimex.trivia2.shared.features.settings.data.entity

import kotlinx.serialization.Serializable

/**
 * A sponsor banner: its image and the link it opens.
 */
@Serializable
class TriviaSponsorData(
    val id: String? = null,
    val url: String? = null,
    val image: String? = null
)
