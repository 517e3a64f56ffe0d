/*
 * Registers Koin bindings for notification settings, deep links and preference helpers; the
 * notifications repository gets its DAO through the NotificationsDao factory below.
 */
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

val userSettingsDataModule = module {

    // factory builds a new repository on every get, each with its own DAO and the BG_SCHEDULER
    // scheduler.
    factory<NotificationsRepository> {
        NotificationsRepositoryImpl(
            prefs = get(),
            bgScheduler = get(BG_SCHEDULER),
            dao = get()
        )
    }
    // Asks the AppRoomDatabase for the DAO each time one is requested.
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
