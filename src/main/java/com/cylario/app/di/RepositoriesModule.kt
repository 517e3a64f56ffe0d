package com.cylario.app.di

import com.cylario.data.di.baseDataModule
import com.cylario.data.di.configModule
import com.cylario.data.di.deviceDataModule
import com.cylario.data.di.homeDataModule
import com.cylario.data.di.kenticoDataModule
import com.cylario.data.di.manOfTheMatchModule
import com.cylario.data.di.optaModule
import com.cylario.data.di.performModule
import com.cylario.data.di.profileDataModule
import com.cylario.data.di.userSettingsDataModule
import org.koin.core.module.Module

/**
 * Renamed on the JVM to avoid clashing with getRepositoriesModule; this value is built once at
 * initialization, while each function call creates new settings, match center and OneTrust
 * modules.
 */
@get:JvmName("repositoriesModuleValue")
val repositoriesModule: Array<Module> = getRepositoriesModule()

fun getRepositoriesModule(): Array<Module> {
    return arrayOf(
        baseDataModule,
        userSettingsDataModule,
        getSettingsModule(),
        configModule,
        getMenuModule(),
        getMatchCenterDataModule(),
        optaModule,
        kenticoDataModule,
        homeDataModule,
        manOfTheMatchModule,
        profileDataModule,
        deviceDataModule,
        performModule,
        getOneTrustModule(),
    )
}
