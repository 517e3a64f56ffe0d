package com.galvimex.coreui.di

import com.cylario.core.analytics.Analytics
import com.cylario.core.utils.UIMessenger
import com.cylario.core.utils.WebUtils
import com.galvimex.coreui.analytics.AnalyticsImpl
import com.galvimex.coreui.utils.UIMessengerImpl
import com.galvimex.coreui.utils.WebUtilsImpl

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The app services implemented here. The messenger is a single instance: view models post to it
 * and the main activity observes that same instance.
 */
val coreUIModule = module {
    // One analytics instance for the app, built on the context given to Koin at start.
    single<Analytics> { AnalyticsImpl(androidContext()) }
    // get() resolves the constructor argument from whichever module declares it.
    single<UIMessenger> { UIMessengerImpl(get()) }
    // A factory: each injection gets a new WebUtilsImpl.
    factory<WebUtils> { WebUtilsImpl(androidContext()) }
}
