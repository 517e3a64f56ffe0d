/*
 * Main sponsor data with a required id; implementing Serializable lets it go through Java
 * serialization.
 */
package com.galvimex.trivia2.shared.features.settings.domain.entity

import com.galvimex.rooibos.Swift
import java.io.Serializable

@Swift
data class TriviaSponsorEntity(
        val id: String,
        val url: String?,
        val image: String?
) : Serializable
