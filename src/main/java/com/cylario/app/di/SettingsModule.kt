/*
 * Binds SettingsRepository to its implementation as a factory, resolving its single dependency
 * from Koin.
 */
package com.cylario.app.di

import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.data.features.settings.SettingsRepositoryImp
import org.koin.dsl.module

fun getSettingsModule() = module {
    factory<SettingsRepository> { SettingsRepositoryImp(get()) }
}
