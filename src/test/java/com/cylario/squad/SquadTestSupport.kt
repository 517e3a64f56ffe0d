package com.cylario.squad

import android.app.Application
import android.os.Looper
import com.cylario.core.di.ApiType
import com.cylario.core.repositories.config.ConfigRepository
import com.cylario.core.repositories.config.ExactTime
import com.cylario.core.repositories.squad.OptaRepository
import com.cylario.core.repositories.squad.matchcenter.MatchCenterRepository
import com.cylario.core.utils.TypedKeyQualifier
import com.cylario.data.features.squad.matchcenter.MatchCenterRepositoryImpl
import com.cylario.data.startDataLayer
import com.cylario.squad.manofthematch.mapper.ManOfTheMatchMapper
import com.cylario.squad.matchcenter.flow.mapper.MatchCenterStandingsMapper
import com.cylario.squad.matchcenter.flow.mapper.MatchCenterUiMapper
import com.cylario.squad.matchcenter.flow.mapper.MatchUiMapper
import com.cylario.squad.matchcenter.highlights.MatchCenterHighlightsMapper
import com.cylario.squad.matchcenter.info.MatchCenterInfoMapper
import com.cylario.squad.matchcenter.lineups.MatchCenterLineupsMapper
import com.cylario.squad.players.list.PlayersPositionUiMapper
import com.cylario.squad.rankings.calendar.TicketsActionState
import com.cylario.squad.rankings.calendar.interactors.GetMatchesInteractor
import com.cylario.squad.rankings.calendar.interactors.OptaMatcheInteractor
import com.cylario.squad.rankings.calendar.interactors.PerformMatchesInteractor
import com.cylario.squad.rankings.standings.interactors.OptaStandingsInteractor
import com.cylario.squad.rankings.standings.interactors.PerformStandingsInteractor
import com.cylario.squad.rankings.standings.interactors.StandingsInteractor
import com.galvimex.coreui.di.coreUIModule
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import org.junit.Assert.assertTrue
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The squad bindings of the app's interactors, UI and match-centre modules. */
val squadModule = module {
    // Two implementations are bound to one interface, told apart by a qualifier made from the API
    // type's name.
    factory<GetMatchesInteractor>(TypedKeyQualifier(GetMatchesInteractor::class, ApiType.OPTA.name)) {
        OptaMatcheInteractor(get<OptaRepository>(), get(), get<ExactTime>())
    }
    factory<GetMatchesInteractor>(TypedKeyQualifier(GetMatchesInteractor::class, ApiType.PERFORM.name)) { PerformMatchesInteractor(get()) }
    factory<StandingsInteractor>(TypedKeyQualifier(StandingsInteractor::class, ApiType.OPTA.name)) { OptaStandingsInteractor(get()) }
    factory<StandingsInteractor>(TypedKeyQualifier(StandingsInteractor::class, ApiType.PERFORM.name)) { PerformStandingsInteractor(get()) }
    factory { PlayersPositionUiMapper(get()) }
    factory { MatchCenterStandingsMapper(get()) }
    factory { MatchCenterUiMapper(get(), get()) }
    factory { MatchUiMapper(get(), get()) }
    factory { ManOfTheMatchMapper(get()) }
    factory { TicketsActionState(get(), get(), get()) }
    factory<MatchCenterRepository> { MatchCenterRepositoryImpl() }
    factory { MatchCenterLineupsMapper(get<Application>()) }
    factory { MatchCenterHighlightsMapper() }
    factory { MatchCenterInfoMapper() }
}

/**
 * The data layer on the stand-in server, the squad bindings and any test doubles; config loaded.
 * The test data's Opta feeds are for season 2023 while its configuration names 2024, so a copy
 * serves them under both, with the sample data's man-of-the-match poll of the same match;
 * [edit] may change the copy before it is served.
 */
fun startSquad(vararg doubles: Module, edit: (File) -> Unit = {}) {
    // The doubles go after the squad bindings so that their override = true bindings replace the
    // earlier ones.
    startDataLayer(coreUIModule, squadModule, *doubles)
    // Work on a temporary copy so that neither the season copies nor edit touch the test
    // resources.
    val dir = Files.createTempDirectory("squad-data").toFile()
    File("src/test/resources/standin-data").copyRecursively(dir)
    // This fails if there is no opta folder. copyTo throws if a -s2024 file already exists.
    File(dir, "opta").listFiles()!!.filter { "-s2023" in it.name }
        .forEach { it.copyTo(File(it.parentFile, it.name.replace("-s2023", "-s2024"))) }
    // copyTo throws if the test data already holds this poll.
    StandInServer.sampleData().resolve("motm/1190421.json").toFile().copyTo(File(dir, "motm/1190421.json"))
    // edit runs after the copies and before the load, so the server serves its changes.
    edit(dir)
    StandInServer.shared().load(dir.toPath())
    // Wait for the config, so that view models built afterwards see the 2024 season.
    KoinJavaComponent.get<ConfigRepository>(ConfigRepository::class.java).loadConfig().blockingAwait()
}

/** Runs the main looper until [done] holds: the data layer answers on background threads. */
fun awaitMain(done: () -> Boolean) {
    // The wait is at most 500 rounds of 10 ms, about 5 seconds plus the time spent idling.
    repeat(500) {
        // Run the queued main-thread work, such as results posted from background threads.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    // One last check after the final sleep; otherwise the test fails with "timed out".
    assertTrue("timed out", done())
}

/** A test double of an interface: the named methods answer, any other call fails the test. */
inline fun <reified T> fake(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
    // If two answers share a name, the later one wins.
    val byName = answers.toMap()
    // Object methods are answered here, so a fake can be printed, hashed and compared without an
    // answer of its own.
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "toString" -> "fake ${T::class.java.simpleName}"
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> (byName[method.name] ?: error("unexpected call ${method.name}"))(args ?: emptyArray())
        }
    } as T
}
