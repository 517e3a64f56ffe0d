package com.cylario.data

import android.app.Application
import android.net.Uri
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.LoginSource
import com.cylario.core.repositories.profile.models.ProfileUpdateEntity
import com.cylario.core.repositories.profile.models.TokenEntity
import com.cylario.data.features.profile.AccountDataSource
import com.urbanairship.UAirship
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sign-in through the account server's web form, then the repository's API calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileRepositoryTest {

    private lateinit var repository: ProfileRepository

    @Before
    fun setUp() {
        startDataLayer()
        UAirship.takeOff(RuntimeEnvironment.getApplication())
        repository = get(ProfileRepository::class.java)
    }

    @After
    fun tearDown() = stopKoin()

    /** What the login web view does: post the form of the login URL and read the redirect. */
    private fun signIn(): TokenEntity {
        val login = repository.getLoginUrl("s1", LoginSource.entries.first())
        val response = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url(login)
                .post(FormBody.Builder().add("username", "tifoso@example.org").add("password", "forza1899").build())
                .build()
        ).execute()
        val redirect = Uri.parse(response.header("Location"))
        assertTrue(redirect.toString().startsWith(repository.getRedirectUrl()))
        val fragment = redirect.fragment!!.split("&").associate { it.substringBefore("=") to Uri.decode(it.substringAfter("=")) }
        return TokenEntity(fragment.getValue("access_token"), fragment.getValue("refresh_token"))
    }

    @Test
    fun loginStoresTheAccountWithTheUser() {
        repository.login(signIn()).blockingAwait()

        assertTrue(repository.isLoggedIn())
        val account = get<AccountDataSource>(AccountDataSource::class.java).account!!
        assertEquals("Giulia Rossi", account.user.fullName)
        assertEquals("003STANDIN00001", account.user.contactId)
    }

    @Test
    fun tokenRefreshReplacesTheAccessToken() {
        val token = signIn()
        repository.login(token).blockingAwait()

        repository.updateToken().blockingAwait()

        val accounts = get<AccountDataSource>(AccountDataSource::class.java)
        assertNotEquals(token.token, accounts.account!!.token.token)
        assertEquals(token.refreshToken, accounts.account!!.token.refreshToken)
        assertTrue(accounts.tokenRefreshDate != null)
    }

    @Test
    fun profileUpdateReachesTheServer() {
        repository.login(signIn()).blockingAwait()
        val contactId = get<AccountDataSource>(AccountDataSource::class.java).account!!.user.contactId

        repository.updateProfile(ProfileUpdateEntity(cityOfResidence = "Lodi", contactId = contactId)).blockingAwait()
        repository.loadUserInfo().blockingAwait()

        assertEquals("Lodi", get<AccountDataSource>(AccountDataSource::class.java).account!!.user.cityOfResidence)
    }

    @Test
    fun aLinkedCardIsRemovedWithNoCardNumber() {
        repository.login(signIn()).blockingAwait()
        val accounts = get<AccountDataSource>(AccountDataSource::class.java)

        assertEquals("", repository.updateCard("CR100200", "1990-04-12").blockingGet())
        repository.loadUserInfo().blockingAwait()
        assertEquals("CR100200", accounts.account!!.user.cardNumber)

        assertEquals("", repository.updateCard(null, null).blockingGet())
        repository.loadUserInfo().blockingAwait()
        assertEquals(null, accounts.account!!.user.cardNumber)
    }
}
