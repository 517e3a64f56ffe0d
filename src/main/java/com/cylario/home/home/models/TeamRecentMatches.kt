/*
 * Groups a team's recent matches into one list.
 */
package com.cylario.home.home.models

class TeamRecentMatches(val recentMatch: List<RecentMatch>)
