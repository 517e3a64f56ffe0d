/*
 * Turns a menu entity into a localized title. It looks up the entity's id in a fixed table of
 * string resources, then resolves the matching resource through ResourceProvider. Several keys
 * share one label.
 */
package com.cylario.home.menu

import com.cylario.core.repositories.drawermenu.MenuId
import com.cylario.core.repositories.drawermenu.MenuItemEntity
import com.cylario.core.utils.ResourceProvider
import com.cylario.home.R

class MenuNameMapper(private val resourceProvider: ResourceProvider) {

    /**
     * The table is keyed by MenuId.key strings, so the raw entity id can be looked up directly.
     * For example, MEN_STANDINGS, WOMEN_STANDINGS and YOUTH_STANDINGS all map to
     * R.string.menu_standings.
     */
    private val resourcesMap = mapOf(
        MenuId.HOME.key to R.string.menu_home,
        MenuId.NEWS.key to R.string.menu_news,
        MenuId.VIDEOS.key to R.string.menu_videos,
        MenuId.GALLERY.key to R.string.menu_photogallery,
        MenuId.SOCIAL.key to R.string.menu_social,
        MenuId.MEN_TEAM.key to R.string.menu_men_squad,
        MenuId.MEN_STATS.key to R.string.menu_stats,
        MenuId.MEN_STANDINGS.key to R.string.menu_standings,
        MenuId.MEN_SQUAD.key to R.string.menu_players,
        MenuId.MEN_CALENDAR_RESULTS.key to R.string.menu_calendar_results,
        MenuId.WOMEN_TEAM.key to R.string.menu_women_squad,
        MenuId.WOMEN_STATS.key to R.string.menu_stats,
        MenuId.WOMEN_STANDINGS.key to R.string.menu_standings,
        MenuId.WOMEN_SQUAD.key to R.string.menu_players,
        MenuId.WOMEN_CALENDAR_RESULTS.key to R.string.menu_calendar_results,
        MenuId.STADIUM.key to R.string.menu_stadium,
        MenuId.SETTINGS.key to R.string.menu_settings,
        MenuId.OTHER.key to R.string.menu_other,
        MenuId.OTHER_GOOGLE_ANOTHER_WEB.key to R.string.menu_other,
        MenuId.OTHER_GOOGLE_WEB.key to R.string.menu_other,
        MenuId.BIRTHDAY.key to R.string.menu_birthday,
        MenuId.YOUTH_CALENDAR_RESULTS.key to R.string.menu_calendar_results,
        MenuId.YOUTH_SQUAD.key to R.string.menu_players,
        MenuId.YOUTH_STANDINGS.key to R.string.menu_standings,
        MenuId.YOUTH_TEAM.key to R.string.menu_youth_squad
    )

    /**
     * For example, an entity whose id equals MenuId.WOMEN_SQUAD.key resolves
     * R.string.menu_players, which is the same text that MEN_SQUAD shows.
     */
    fun mapFrom(menuItemEntity: MenuItemEntity): String {
        // An id with no entry in the table yields 0 instead of null, and that 0 is still passed to
        // getString.
        val name = resourcesMap[menuItemEntity.id] ?: 0
        return resourceProvider.getString(name)
    }
}
