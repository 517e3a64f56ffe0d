/*
 * A match box home item: its load state plus a list of matches with ticket info, and that list may
 * be null.
 */
package com.cylario.core.repositories.home

import com.cylario.core.repositories.squad.MatchItemWithTicketsInfo

data class HomeMatchBoxEntity(
    val contentState: ContentState,
    val matches: List<MatchItemWithTicketsInfo>?
) : HomeItemEntity
