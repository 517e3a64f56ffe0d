/*
 * Gives consumers read access to the current ConfigEntity.
 */
package com.cylario.core.repositories.config

interface ConfigProvider {

    val config: ConfigEntity
}
