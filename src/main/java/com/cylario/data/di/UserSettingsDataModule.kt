package com.cylario.data.di

import com.cylario.core.di.BG_SCHEDULER
import com.cylario.core.prefs.PrefsUtils
import com.cylario.core.repositories.deepLinks.DeepLinksRepository
import com.cylario.core.repositories.settings.NotificationsRepository
import com.cylario.data.database.AppRoomDatabase
import com.cylario.data.database.NotificationsDao
import com.cylario.data.features.settings.NotificationsRepositoryImpl
import com.cylario.data.prefs.PrefsUtilsImpl
import com.cylario.data.pushes.DeepLinksRepositoryImpl
import org.koin.dsl.module

fun getUserSettingsDataModule() = module {

    factory<NotificationsRepository> {
        NotificationsRepositoryImpl(
            prefsUtils = get(),
            bgScheduler = get(BG_SCHEDULER),
            notificationsDao = get()
        )
    }
    factory<NotificationsDao> {
        get<AppRoomDatabase>().notificationsDao()
    }
    single<DeepLinksRepository> {
        DeepLinksRepositoryImpl()
    }
    single<PrefsUtils> {
        PrefsUtilsImpl(get())
    }
}
