/*
 * Checks core rules with plain JUnit, no Android runtime: language choice for localized text, menu
 * keys, which API serves each squad, competition keys, notification tags and defaults, and the
 * social-type fallback. Each test builds its own values, so no state passes between tests and they
 * can run in any order.
 */
package com.cylario.core

import com.cylario.core.di.ApiQualifiersMapper
import com.cylario.core.di.ApiType
import com.cylario.core.repositories.config.CompetitionEntity
import com.cylario.core.repositories.config.CompetitionType
import com.cylario.core.repositories.config.LiveFeedType
import com.cylario.core.repositories.config.LocalizedString
import com.cylario.core.repositories.drawermenu.MenuId
import com.cylario.core.repositories.kentico.SocialEntity
import com.cylario.core.repositories.settings.NotificationEntity
import com.cylario.core.repositories.settings.NotificationEntity.NotificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CoreRulesTest {

    @Test
    fun onlyExactEnglishPicksTheEnglishText() {
        // Only the exact tag "en" picks the English text, so "en-US" and "it" both fall back to
        // the Italian one.
        val text = LocalizedString(italian = "Biglietti", english = "Tickets")
        assertEquals("Tickets", text.getValue("en"))
        assertEquals("Biglietti", text.getValue("en-US"))
        assertEquals("Biglietti", text.getValue("it"))
    }

    @Test
    fun menuKeysIdentifyOneMenuAndAreNotTheNames() {
        // associateBy keeps one entry per key, so the map being as large as the entry list proves
        // that no two menus share a key.
        val byKey = MenuId.entries.associateBy { it.key }
        assertEquals(MenuId.entries.size, byKey.size)
        // A key can carry another entry's name: MEN_TEAM is keyed "men_squad" and MEN_SQUAD
        // "men_players".
        assertEquals(MenuId.MEN_TEAM, byKey["men_squad"])
        assertEquals(MenuId.MEN_SQUAD, byKey["men_players"])
        assertEquals(MenuId.BIRTHDAY, byKey["compleanno_120"])
    }

    @Test
    fun youthUsesPerformAndTheOthersOpta() {
        val mapper = ApiQualifiersMapper()
        assertEquals(ApiType.OPTA, mapper.mapFrom(SquadType.MEN))
        assertEquals(ApiType.OPTA, mapper.mapFrom(SquadType.WOMEN))
        assertEquals(ApiType.PERFORM, mapper.mapFrom(SquadType.YOUTH))
    }

    @Test
    fun youthCompetitionsAreKeyedBySdSeason() {
        fun competition(squad: SquadType) = CompetitionEntity(
            "21", "sd1", "2024", "sdSeason", true, false, "League",
            CompetitionType.values().first(), LiveFeedType.values().first(), "tag", squad
        )
        // With id "21", season "2024" and sdSeason "sdSeason", a men's competition keeps its own
        // id and season.
        val men = competition(SquadType.MEN)
        assertEquals("21" to "2024", men.id to men.seasonId)
        // A youth competition takes the sdSeason value as both its id and its season.
        val youth = competition(SquadType.YOUTH)
        assertEquals("sdSeason" to "sdSeason", youth.id to youth.seasonId)
    }

    @Test
    fun notificationTagsAndDefaults() {
        // The tag has "matches" in the plural, although the type's name has "MATCH".
        assertEquals("cylario_women_matches_goals", NotificationEntity(NotificationType.WOMEN_MATCH_GOALS, true).tag)
        assertFalse(NotificationType.WOMEN_MATCH_EVENTS.defaultEnable)
        assertTrue(NotificationType.NEWS.defaultEnable)
    }

    @Test
    fun unknownSocialNetworkFallsBackToInstagram() {
        // Only the network type is set; every other field is null.
        fun social(type: String?) = SocialEntity(null, null, null, null, null, null, null, type, null)
        assertEquals(SocialEntity.SocialType.TWITTER, social("twitter").getType())
        // An unrecognised name such as "tiktok" falls back to INSTAGRAM rather than failing.
        assertEquals(SocialEntity.SocialType.INSTAGRAM, social("tiktok").getType())
    }
}
