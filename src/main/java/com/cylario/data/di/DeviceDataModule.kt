/*
 * Binds DeviceRepository to one shared DeviceRepositoryImpl built from the registered PrefsUtils.
 */
package com.cylario.data.di

import com.cylario.core.prefs.PrefsUtils
import com.cylario.core.repositories.profile.DeviceRepository
import com.cylario.data.features.profile.DeviceRepositoryImpl
import org.koin.dsl.module

val deviceDataModule = module {
    single<DeviceRepository> { DeviceRepositoryImpl(get<PrefsUtils>()) }
}
