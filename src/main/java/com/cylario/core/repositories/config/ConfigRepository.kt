package com.cylario.core.repositories.config

import io.reactivex.Completable

interface ConfigRepository {

    /**
     * Nullable, so every caller must handle a missing config.
     */
    val config: ConfigEntity?

    fun loadConfig(): Completable
}
