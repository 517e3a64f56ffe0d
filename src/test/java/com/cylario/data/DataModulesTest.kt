package com.cylario.data

import android.app.Application
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every type the data modules (with the app's core, settings and UI bindings they rely on) declare
 * can be built from what those modules provide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataModulesTest {

    @After
    fun tearDown() = stopKoin()

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDeclaredTypeResolves() {
        // Any definition that cannot be built fails here with Koin's missing-binding error.
        startDataLayer()
        val koin = GlobalContext.get()
        // Several registry keys can share one definition, so distinct builds each definition once.
        // get builds the instance, and a missing dependency fails the test.
        koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct().forEach {
            koin.get<Any>(it.primaryType, it.qualifier)
        }
    }
}
