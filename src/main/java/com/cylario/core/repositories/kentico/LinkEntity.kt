/*
 * Serializable reference naming a linked item by type and codeName, both optional.
 */
package com.cylario.core.repositories.kentico

import java.io.Serializable

data class LinkEntity(val type: String?,
                      val codeName: String?) : Serializable
