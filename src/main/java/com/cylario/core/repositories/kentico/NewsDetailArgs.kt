/*
 * Bundles a serializable position, default 0, and an optional code name.
 */
package com.cylario.core.repositories.kentico

import java.io.Serializable

class NewsDetailArgs(
    val position: Int = 0,
    val codeName: String? = null
) : Serializable
