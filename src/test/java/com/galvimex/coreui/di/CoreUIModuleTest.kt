/*
 * Starts Koin with coreUIModule and a ResourceProvider over the test application. It checks that a
 * toast sent through UIMessenger reaches the messenger's observed toastMessage as resolved text,
 * and that Analytics resolves to AnalyticsImpl and accepts a tracking call.
 */
package com.galvimex.coreui.di

import android.app.Application


import com.cylario.core.analytics.Analytics
import com.cylario.core.utils.ResourceProvider
import com.cylario.core.utils.UIMessenger
import com.galvimex.coreui.R
import com.galvimex.coreui.analytics.AnalyticsImpl
import com.galvimex.coreui.utils.UIMessengerImpl

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreUIModuleTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Reads straight from the application's resources and is bound beside coreUIModule in the
     * test's own module.
     */
    private val strings = object : ResourceProvider {
        override fun getString(resId: Int) = app.getString(resId)
        override fun getString(resId: Int, vararg formatArgs: Any) = app.getString(resId, *formatArgs)
        override fun getColor(resId: Int) = app.getColor(resId)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun messagesFromAnyViewModelReachTheMessengerTheScreenObserves() {
        startKoin {
            androidContext(app)
            modules(coreUIModule, module { single<ResourceProvider> { strings } })
        }
        val koin = GlobalContext.get()
        val received = mutableListOf<String>()
        (koin.get<UIMessenger>() as UIMessengerImpl).toastMessage.observeForever { received += it }

        // The observer sits on the instance fetched above, so the message reaches it only if both
        // get calls return the same messenger.
        koin.get<UIMessenger>().showToast(R.string.common_no_data)

        // Exactly one message arrives: the resource id resolved to its text.
        assertEquals(listOf(app.getString(R.string.common_no_data)), received)

        // Analytics is the Firebase-backed implementation, made from the app context.
        val analytics = koin.get<Analytics>()
        assertTrue(analytics is AnalyticsImpl)
        // Passes if the tracking call runs without throwing.
        analytics.trackBurgerClick()
    }
}
