/*
 * Registers the OneTrust repository as a factory, so each request builds a new instance.
 */
package com.cylario.app.di

import com.cylario.core.repositories.onetrust.OneTrustRepository
import com.cylario.data.features.onetrust.OneTrustRepositoryImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

fun getOneTrustModule() = module {
    factory<OneTrustRepository> {
        // androidApplication() needs the container started with an Android context, or resolution
        // fails.
        OneTrustRepositoryImpl(
            application = androidApplication(),
            settingsRepository = get(),
            analytics = get(),
            prefsUtils = get(),
        )
    }
}
