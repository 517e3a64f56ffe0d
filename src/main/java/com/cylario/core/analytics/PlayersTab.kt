/*
 * Roster filter tab for trackPlayersTab: all players or one position group.
 */
package com.cylario.core.analytics

enum class PlayersTab {
    ALL, GOALKEEPERS, DEFENDERS, MIDFIELDERS, FORWARDS
}
