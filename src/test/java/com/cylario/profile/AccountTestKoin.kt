/*
 * Builds the Koin setup for profile area tests. FakeProfileRepository keeps the account in memory
 * and logs profile updates, card calls and token refreshes. recorder proxies log every interface
 * call into a Calls list. startAccountKoin wires these together with trampoline schedulers and a
 * ResourceProvider backed by the context; a test calls it first, then checks the fake's lists and
 * the recorded calls.
 */
package com.cylario.profile

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.cylario.core.analytics.Analytics
import com.cylario.core.di.BG_SCHEDULER
import com.cylario.core.di.UI_SCHEDULER
import com.cylario.core.repositories.drawermenu.DrawerMenuRepository
import com.cylario.core.repositories.profile.ProfileRepository
import com.cylario.core.repositories.profile.models.AccountEntity
import com.cylario.core.repositories.profile.models.LoginSource
import com.cylario.core.repositories.profile.models.PrivacyPolicyEntity
import com.cylario.core.repositories.profile.models.ProfileUpdateEntity
import com.cylario.core.repositories.profile.models.ShopType
import com.cylario.core.repositories.profile.models.TokenEntity
import com.cylario.core.repositories.profile.models.UserEntity
import com.cylario.core.utils.ResourceProvider
import com.cylario.core.utils.UIMessenger
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import java.lang.reflect.Proxy

/** Calls made on a [recorder]: method name and arguments. */
class Calls : ArrayList<Pair<String, List<Any?>>>() {
    /**
     * Returns the argument lists of every call with that name, in call order; a call made without
     * arguments gives an empty list.
     */
    fun of(name: String) = filter { it.first == name }.map { it.second }
}

/** An interface implementation that records every call and does nothing else. */
inline fun <reified T> recorder(calls: Calls = Calls()): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        calls += m.name to args.orEmpty().toList()
        // Boolean methods answer false because a proxy returning null for a primitive boolean
        // throws; every other method gets null.
        if (m.returnType == java.lang.Boolean.TYPE) false else null
    } as T

/**
 * Only the card number varies. The rest is a fixed user with the common terms accepted and every
 * marketing consent off.
 */
fun user(card: String? = null) = UserEntity(
    "uc1", "u1", "ann@example.org", "Ann", "Rossi", null, null, "Milano", null, null, "c1",
    commonTerms = true, directMarketing = false, profiledMarketing = false, dataTransfer = false,
    dataDistribution = false, personalDetails = false, cardNumber = card, cardValidity = null,
    cardInvalid = false, isCardActive = null
)

/** ProfileRepository over memory: login stores the account, logout clears it. */
class FakeProfileRepository : ProfileRepository {
    // login and logout set this LiveData directly, but Completable.fromAction runs only on
    // subscribe, so nothing changes unless the caller subscribes.
    override val account = MutableLiveData<AccountEntity?>(null)
    val updates = mutableListOf<ProfileUpdateEntity>()
    val cards = mutableListOf<Pair<String?, String?>>()
    // Returned by updateCard; the empty default matches the answer the real repository gives in
    // ProfileRepositoryTest when linking succeeds.
    var cardAnswer = ""
    // Returned unchanged by getTokenRefreshDate, and null until a test sets it.
    var refreshDate: Long? = null
    // Counts updateToken subscriptions, not calls.
    var tokenUpdates = 0

    // The stored account pairs the given token with the fixed user(), which has no card.
    override fun login(tokenEntity: TokenEntity): Completable =
        Completable.fromAction { account.value = AccountEntity(tokenEntity, user()) }
    override fun logout(): Completable = Completable.fromAction { account.value = null }
    override fun isLoggedIn() = account.value != null
    override fun updateToken(): Completable = Completable.fromAction { tokenUpdates++ }
    override fun getTokenRefreshDate() = refreshDate
    override fun loadUserInfo(): Completable = Completable.complete()
    override fun updateProfile(profileUpdateEntity: ProfileUpdateEntity): Completable =
        Completable.fromAction { updates += profileUpdateEntity }
    // Records the card id and birth date, then answers cardAnswer as it stands when the Single is
    // subscribed.
    override fun updateCard(cardId: String?, birthdate: String?): Single<String> =
        Single.fromCallable { cards += cardId to birthdate; cardAnswer }
    override fun getPrivacyPolicy(language: String): Single<PrivacyPolicyEntity> = Single.just(
        PrivacyPolicyEntity("Privacy", "Read", "https://policy.example/p", "Terms", "Consent", "Marketing", null,
            "Profiling", null, "Share", null, null, "End", "Optional")
    )
    // The state and the source's value go into the URL, so a test can see which login was started.
    override fun getLoginUrl(state: String?, from: LoginSource) = "https://login.example/authorize/${from.value}?state=$state"
    override fun getRegistrationUrl(state: String?, from: LoginSource) = "https://login.example/register?state=$state"
    override fun getResetUrl() = "https://login.example/reset"
    override fun formatUrl(url: String) = url
    override fun sendDeviceInfo(account: AccountEntity?): Completable = Completable.complete()
    override fun checkUrbanAirshipIsLoggedIn() {}
    override fun getHomeLoginRedirectUrl() = "cylario://"
    override fun getResetLoginRedirectUrl() = "https://login.example/reset-done"
    override fun getRedirectUrl() = "cylario://login"
    override fun buildShopsUrl(shopType: ShopType): Single<String> = Single.just("https://shop.example/${shopType.name}")
    override fun buildWebProfileUrl(baseUrl: String) = baseUrl
    override fun buildDeleteProfileUrl(baseUrl: String): String? = baseUrl
}

/** Koin with the profile area's dependencies: the fakes above, recorders, trampoline schedulers. */
fun startAccountKoin(context: Context, drawerCalls: Calls, extra: Module = module {}): FakeProfileRepository {
    stopKoin()
    // Takes off only when UAirship is not yet flying, so repeated calls in one run reuse the first
    // takeoff.
    if (!UAirship.isFlying()) UAirship.takeOff(
        context.applicationContext as Application,
        AirshipConfigOptions.Builder().applyDefaultProperties(context).build()
    )
    val repository = FakeProfileRepository()
    startKoin {
        modules(module {
            single<Context> { context }
            single<ProfileRepository> { repository }
            // Drawer calls go into the list the caller passed so the test can read them; the
            // Analytics and UIMessenger recorders keep lists that no test reads.
            single<DrawerMenuRepository> { recorder(drawerCalls) }
            single<Analytics> { recorder() }
            single<UIMessenger> { recorder() }
            single<ResourceProvider> {
                object : ResourceProvider {
                    override fun getString(resId: Int) = context.getString(resId)
                    override fun getString(resId: Int, vararg formatArgs: Any) = context.getString(resId, *formatArgs)
                    override fun getColor(resId: Int) = context.getColor(resId)
                }
            }
            // Both schedulers are trampoline so Rx work finishes inside the calling method.
            single<Scheduler>(UI_SCHEDULER) { Schedulers.trampoline() }
            single<Scheduler>(BG_SCHEDULER) { Schedulers.trampoline() }
        }, extra)
    }
    // The same instance bound as ProfileRepository is returned so the test can set its answers and
    // read its logs.
    return repository
}
