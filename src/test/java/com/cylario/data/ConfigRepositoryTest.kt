package com.cylario.data

import android.app.Application
import com.cylario.core.SquadType
import com.cylario.core.repositories.config.ConfigRepository
import com.cylario.core.repositories.config.ExactTime
import com.cylario.core.repositories.drawermenu.MenuId
import com.cylario.data.features.config.prefs.ConfigPrefsDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigRepositoryTest {

    @Before
    fun setUp() = startDataLayer()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun loadsTheConfigurationAndTheServerClock() {
        val prefs = get<ConfigPrefsDataSource>(ConfigPrefsDataSource::class.java)
        // Seeds a one-hour offset so the clock check below proves loadConfig overwrote it; left at
        // zero, that check would pass even if nothing was loaded.
        prefs.timeDiff = 3_600_000L
        val repository = get<ConfigRepository>(ConfigRepository::class.java)

        // blockingAwait holds the test until the load completes, so every assertion below sees the
        // loaded configuration.
        repository.loadConfig().blockingAwait()

        val config = repository.config
        assertEquals("120", config.getHomeTeamId(SquadType.MEN))
        assertEquals(listOf("21"), config.getCompetitions(SquadType.MEN).map { it.id })
        assertEquals("CYL", config.teams.first { it.id == "120" }.shortName)
        assertTrue(config.menuItems.any { it.id == MenuId.MEN_TEAM.key && it.subItems?.size == 3 })
        // The stand-in's clock is this machine's, so the stored difference is back to about zero.
        assertTrue(Math.abs(get<ExactTime>(ExactTime::class.java).time - System.currentTimeMillis()) < 60_000)
        // The fresh configuration is cached for the next start without network.
        assertTrue(prefs.config != null)
    }
}
