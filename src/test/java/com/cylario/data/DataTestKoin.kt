package com.cylario.data

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.cylario.core.di.coreModule
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.LoginSource
import com.cylario.core.repositories.profile.models.TokenEntity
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
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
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
    // Being factories, a new instance is built on each get.
    factory<SettingsRepository> { SettingsRepositoryImp(get()) }
    factory<ResourceProvider> { ResourceProviderImpl(get(), get()) }
}

/**
 * Loads the test data into the stand-in server and starts Koin with the data modules (plus any
 * test bindings of other areas' types).
 */
fun startDataLayer(vararg extra: Module) {
    // The path is relative to the working directory, so the tests must run from the module folder.
    StandInServer.shared().load(Paths.get("src/test/resources/standin-data"))
    // startKoin refuses to run while a global context exists, so any context left by an earlier
    // test is stopped first.
    stopKoin()
    startKoin {
        // Robolectric's application serves as the Android context for the modules.
        androidContext(RuntimeEnvironment.getApplication())
        // The core and settings bindings come first, then the data modules, then any bindings the
        // test passes in.
        modules(listOf(coreModule, settingsModule) + dataModules + extra)
    }
}

/** What the login web view does for the sample user: post the form of the login URL and read the redirect's tokens. */
internal fun signIn(repository: ProfileRepository): TokenEntity {
    // Any LoginSource gives a usable login URL, so the first one is taken.
    val login = repository.getLoginUrl("s1", LoginSource.entries.first())
    // Redirects are not followed, so the Location header carrying the tokens can be read instead
    // of being requested.
    val response = OkHttpClient.Builder().followRedirects(false).build().newCall(
        Request.Builder().url(login)
            .post(FormBody.Builder().add("username", "tifoso@example.org").add("password", "forza1899").build())
            .build()
    ).execute()
    val redirect = Uri.parse(response.header("Location"))
    // The redirect must point to the repository's redirect URL, since that is where the tokens are
    // read.
    assertTrue(redirect.toString().startsWith(repository.getRedirectUrl()))
    // Tokens arrive in the URL fragment as key=value pairs joined by '&', each value
    // percent-decoded. A missing fragment or token fails the test.
    val fragment = redirect.fragment!!.split("&").associate { it.substringBefore("=") to Uri.decode(it.substringAfter("=")) }
    return TokenEntity(fragment.getValue("access_token"), fragment.getValue("refresh_token"))
}
