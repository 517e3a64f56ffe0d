package com.cylario.data

import org.robolectric.RuntimeEnvironment
import com.cylario.core.di.coreModule
import com.cylario.core.repositories.settings.SettingsRepository
import com.cylario.core.utils.ResourceProvider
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
import com.cylario.data.features.settings.SettingsRepositoryImp
import com.galvimex.coreui.utils.ResourceProviderImpl
import java.nio.file.Paths
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import standin.server.StandInServer

/** The data modules as the app lists them in repositoriesModule, less the app-side ones. */
val dataModules = listOf(
    baseDataModule, userSettingsDataModule, configModule, optaModule, kenticoDataModule, homeDataModule,
    manOfTheMatchModule, profileDataModule, deviceDataModule, performModule
)

/** What the app's settings and UI modules bind for the data layer. */
val settingsModule = module {
    factory<SettingsRepository> { SettingsRepositoryImp(get()) }
    factory<ResourceProvider> { ResourceProviderImpl(get(), get()) }
}

/**
 * Loads the test data into the stand-in server and starts Koin with the data modules (plus any
 * test bindings of other areas' types).
 */
fun startDataLayer(vararg extra: Module) {
    StandInServer.shared().load(Paths.get("src/test/resources/standin-data"))
    stopKoin()
    startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(listOf(coreModule, settingsModule) + dataModules + extra)
    }
}
