/*
 * Holds the loaded app configuration and answers lookups from it. Squad queries switch over
 * SquadType to pick the men, women or youth section of squad. Language queries read a per-language
 * map in urls.
 */
package com.cylario.core.repositories.config

import com.cylario.core.SquadType
import com.cylario.core.repositories.drawermenu.MenuItemEntity
import com.cylario.core.repositories.kentico.KenticoCategoryEntity

data class ConfigEntity(
    val opta: OptaEntity,
    val perform: PerformEntity,
    val squad: SquadEntity,
    val teams: List<TeamEntity>,
    val menuItems: List<MenuItemEntity>,
    val videoCategories: List<KenticoCategoryEntity>,
    val podcastsCategories: List<KenticoCategoryEntity>,
    val newsCategories: List<KenticoCategoryEntity>,
    val galleryCategories: List<KenticoCategoryEntity>,
    val urls: UrlsEntity,
    val supportEmail: String,
    val updateAppEntity: UpdateAppEntity?,
    val triviaGateEnable: Boolean
) {

    companion object {
        const val SERIA_A_ID = "21"
        const val SERIA_A_WOMEN_ID = "623"
    }

    /**
     * Returns only the competitions whose isActive flag is set, so an inactive competition stays
     * in squad but is never returned here.
     */
    fun getCompetitions(type: SquadType) = when (type) {
        SquadType.MEN -> squad.men.competitions.filter { it.isActive }
        SquadType.WOMEN -> squad.women.competitions.filter { it.isActive }
        SquadType.YOUTH -> squad.youth.competitions.filter { it.isActive }
    }

    /**
     * Map.getValue throws NoSuchElementException when the language key is absent, so callers must
     * pass a language present in the map. The URL getters below all behave the same way.
     */
    fun getTickets(language: String) = urls.tickets.getValue(language)

    fun getShop(language: String) = urls.shop.getValue(language)

    fun getTearms(language: String) = urls.terms.getValue(language)

    fun getPrivacy(language: String) = urls.privacy.getValue(language)

    fun getCookiePolicy(language: String) = urls.cookiePolicy.getValue(language)

    fun getCuoreRossonery(language: String) = urls.cuoreRossonero.getValue(language)

    /**
     * Returns the teamId of the squad section that matches the given type.
     */
    fun getHomeTeamId(type: SquadType) = when (type) {
        SquadType.MEN -> squad.men.teamId
        SquadType.WOMEN -> squad.women.teamId
        SquadType.YOUTH -> squad.youth.teamId
    }
}
