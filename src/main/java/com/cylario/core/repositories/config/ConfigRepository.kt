package com.cylario.core.repositories.config

import io.reactivex.Completable

interface ConfigRepository {

    /**
     * The loaded configuration; ConfigProvider hands it on as it is.
     */
    val config: ConfigEntity

    fun loadConfig(): Completable
}
