/*
 * Turns a drawer menu entry into a navigation target. Most types map straight to a navigation
 * graph resource, and WEB entries become an external direction carrying the entry's url. For
 * team-specific types, the id of the parent menu picks the squad (men, women or youth) that goes
 * into the argument bundle, so one menu type can open the same graph with different content.
 * Unlisted types, and standings or calendar entries without a known parent, fall back to the home
 * graph.
 */
package com.cylario.home.menu.navigation

import com.cylario.core.SquadType
import com.cylario.core.repositories.drawermenu.MenuId
import com.cylario.core.repositories.drawermenu.MenuItemEntity
import com.cylario.core.repositories.drawermenu.MenuType
import com.cylario.core.repositories.drawermenu.MenuType.*
import com.cylario.home.R
import com.cylario.media.video.main.MainVideoFragmentArgs
import com.cylario.squad.players.PlayersFragmentArgs
import com.cylario.squad.rankings.RankingsFragmentArgs
import com.galvimex.coreui.navigation.MenuDirection

class NavigationMapper {

    /**
     * parentMenuId defaults to null, so a call without it skips every parent-specific branch. For
     * example, STANDINGS with no parent yields home_graph and SQUAD yields fake_graph.
     */
    fun mapFromMenuItem(menuItemEntity: MenuItemEntity, parentMenuId: String? = null): MenuDirection {
        return when (menuItemEntity.type) {
            HOME -> MenuDirection.Internal(R.navigation.home_graph)
            NEWS -> MenuDirection.Internal(R.navigation.news_graph)
            // The entry's own id goes into the video screen's arguments, so each video menu item
            // opens the graph with its own id.
            VIDEOS -> MenuDirection.Internal(R.navigation.video_graph, MainVideoFragmentArgs(menuItemEntity.id).toBundle())
            GALLERY -> MenuDirection.Internal(R.navigation.gallery_graph)
            SOCIAL -> MenuDirection.Internal(R.navigation.fake_graph)
            TEAM -> MenuDirection.Internal(R.navigation.fake_graph)
            STATS -> {
                // Only an entry under the men's team parent reaches team_stats_graph. Stats under
                // any other parent, or none, go to fake_graph.
                if (parentMenuId == MenuId.MEN_TEAM.key) {
                    MenuDirection.Internal(R.navigation.team_stats_graph)
                } else {
                    MenuDirection.Internal(R.navigation.fake_graph)
                }
            }
            // Standings and calendar entries share calendar_and_results_graph and
            // RankingsFragmentArgs. The parent id picks the squad, the MenuType passed along tells
            // which view opens, and the third argument is left null.
            STANDINGS -> {
                when (parentMenuId) {
                    MenuId.MEN_TEAM.key -> MenuDirection.Internal(
                        R.navigation.calendar_and_results_graph,
                        RankingsFragmentArgs(SquadType.MEN, MenuType.STANDINGS, null).toBundle()
                    )
                    MenuId.WOMEN_TEAM.key -> MenuDirection.Internal(
                        R.navigation.calendar_and_results_graph,
                        RankingsFragmentArgs(SquadType.WOMEN, MenuType.STANDINGS, null).toBundle()
                    )
                    MenuId.YOUTH_TEAM.key -> MenuDirection.Internal(
                        R.navigation.calendar_and_results_graph,
                        RankingsFragmentArgs(SquadType.YOUTH, MenuType.STANDINGS, null).toBundle()
                    )
                    else -> MenuDirection.Internal(R.navigation.home_graph)
                }
            }
            CALENDAR_RESULTS -> {
                when (parentMenuId) {
                    MenuId.MEN_TEAM.key -> MenuDirection.Internal(
                        R.navigation.calendar_and_results_graph,
                        RankingsFragmentArgs(SquadType.MEN, MenuType.CALENDAR_RESULTS, null).toBundle()
                    )
                    MenuId.WOMEN_TEAM.key -> MenuDirection.Internal(
                        R.navigation.calendar_and_results_graph,
                        RankingsFragmentArgs(SquadType.WOMEN, MenuType.CALENDAR_RESULTS, null).toBundle()
                    )
                    MenuId.YOUTH_TEAM.key -> MenuDirection.Internal(
                        R.navigation.calendar_and_results_graph,
                        RankingsFragmentArgs(SquadType.YOUTH, MenuType.CALENDAR_RESULTS, null).toBundle()
                    )
                    else -> MenuDirection.Internal(R.navigation.home_graph)
                }
            }
            SQUAD -> {
                when (parentMenuId) {
                    // The men's squad opens squad_graph with no argument bundle, while the women
                    // and youth branches pass their SquadType through PlayersFragmentArgs.
                    MenuId.MEN_TEAM.key -> MenuDirection.Internal(R.navigation.squad_graph)
                    MenuId.WOMEN_TEAM.key -> MenuDirection.Internal(
                        R.navigation.squad_graph,
                        PlayersFragmentArgs(SquadType.WOMEN).toBundle()
                    )
                    MenuId.YOUTH_TEAM.key -> MenuDirection.Internal(
                        R.navigation.squad_graph,
                        PlayersFragmentArgs(SquadType.YOUTH).toBundle()
                    )
                    else -> MenuDirection.Internal(R.navigation.fake_graph)
                }
            }
            SETTINGS -> MenuDirection.Internal(R.navigation.settings_graph)
            WEB -> {
                MenuDirection.External(menuItemEntity.url)
            }
            // UNKNOWN and any type not listed above both resolve to home_graph, so an unhandled
            // MenuType value still yields a direction.
            UNKNOWN -> MenuDirection.Internal(R.navigation.home_graph)
            else -> MenuDirection.Internal(R.navigation.home_graph)
        }
    }
}
