/*
 * Holds three image sizes for a player, each possibly null.
 */
package com.cylario.core.repositories.squad.players

import java.io.Serializable

data class PlayerImageEntity(val small: String?, val medium: String?, val large: String?) : Serializable
