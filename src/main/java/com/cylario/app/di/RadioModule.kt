/*
 * Provides radio playback as two singletons: a track source, and a radio manager built from it and
 * the playback service component.
 */
package com.cylario.app.di

import android.content.ComponentName
import com.cylario.core.radio.RadioManager
import com.cylario.core.radio.TrackSource
import com.cylario.home.radio.MilanMusicService
import com.cylario.radio.RadioManagerImpl
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Renames the property getter on the JVM, since its default name would clash with getRadioModule.
 */
@get:JvmName("radioModuleValue")
val radioModule = module {
    single<RadioManager> {
        RadioManagerImpl.getInstance(
            application = get(),
            trackSource = get(),
            serviceComponent = ComponentName(get(), MilanMusicService::class.java)
        )
    }
    single<TrackSource> { TrackSource() }
}

fun getRadioModule(): Module = radioModule
