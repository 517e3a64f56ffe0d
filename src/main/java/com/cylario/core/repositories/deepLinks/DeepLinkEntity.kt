/*
 * A serializable deep link: a target id, its type, and an optional language that defaults to null.
 */
package com.cylario.core.repositories.deepLinks

import java.io.Serializable

data class DeepLinkEntity(
    val id: String,
    val type: DeepLinkType,
    val language:String? = null
): Serializable
