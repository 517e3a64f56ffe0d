package com.cylario.data

import android.app.Application
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.ProfileUpdateEntity
import com.cylario.data.features.profile.AccountDataSource
import com.urbanairship.UAirship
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

    @Test
    fun loginStoresTheAccountWithTheUser() {
        // signIn returns the tokens from the login redirect; login stores the account, and the
        // assertions show it also holds the user's name and contact id.
        repository.login(signIn(repository)).blockingAwait()

        assertTrue(repository.isLoggedIn())
        val account = get<AccountDataSource>(AccountDataSource::class.java).account!!
        assertEquals("Giulia Rossi", account.user.fullName)
        assertEquals("003STANDIN00001", account.user.contactId)
    }

    @Test
    fun tokenRefreshReplacesTheAccessToken() {
        val token = signIn(repository)
        repository.login(token).blockingAwait()

        // The refresh must change the access token but keep the refresh token, and it must record
        // a refresh date.
        repository.updateToken().blockingAwait()

        val accounts = get<AccountDataSource>(AccountDataSource::class.java)
        assertNotEquals(token.token, accounts.account!!.token.token)
        assertEquals(token.refreshToken, accounts.account!!.token.refreshToken)
        assertTrue(accounts.tokenRefreshDate != null)
    }

    @Test
    fun profileUpdateReachesTheServer() {
        repository.login(signIn(repository)).blockingAwait()
        val contactId = get<AccountDataSource>(AccountDataSource::class.java).account!!.user.contactId

        // Only the city and contact id are set; loadUserInfo then reads the user back, so the
        // check sees what the server kept.
        repository.updateProfile(ProfileUpdateEntity(cityOfResidence = "Lodi", contactId = contactId)).blockingAwait()
        repository.loadUserInfo().blockingAwait()

        assertEquals("Lodi", get<AccountDataSource>(AccountDataSource::class.java).account!!.user.cityOfResidence)
    }

    @Test
    fun aLinkedCardIsRemovedWithNoCardNumber() {
        repository.login(signIn(repository)).blockingAwait()
        val accounts = get<AccountDataSource>(AccountDataSource::class.java)

        // Linking takes a card number and a birth date; an empty string is the answer expected
        // when it succeeds.
        assertEquals("", repository.updateCard("CR100200", "1990-04-12").blockingGet())
        repository.loadUserInfo().blockingAwait()
        assertEquals("CR100200", accounts.account!!.user.cardNumber)

        // Passing null for both unlinks the card, and the reloaded user then has no card number.
        assertEquals("", repository.updateCard(null, null).blockingGet())
        repository.loadUserInfo().blockingAwait()
        assertEquals(null, accounts.account!!.user.cardNumber)
    }
}
