package com.cylario.core.repositories.config

/**
 * Minimum and current version integers with a nullable update URL.
 */
data class UpdateAppEntity(val minVersion: Int, val currentVersion: Int, val updateUrl: String?)
