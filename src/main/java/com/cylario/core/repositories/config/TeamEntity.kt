package com.cylario.core.repositories.config

import java.io.Serializable

/**
 * Immutable team record that Java serialization can write and read.
 */
data class TeamEntity(val name: String, val id: String, val shortName: String) : Serializable
