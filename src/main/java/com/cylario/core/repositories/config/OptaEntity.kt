package com.cylario.core.repositories.config

/**
 * Holds one configuration value, the base URL for club logos.
 */
data class OptaEntity(val clubLogosUrl: String)
