package com.cylario.core.repositories.config

interface ConfigProvider {

    /**
     * Non-null here, unlike the nullable config in ConfigRepository.
     */
    val config: ConfigEntity
}
