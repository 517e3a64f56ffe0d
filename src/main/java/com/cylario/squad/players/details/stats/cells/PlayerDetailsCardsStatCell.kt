/*
 * Wraps the cards model in a Cell for the cards layout; the view model appends this last for every
 * position.
 */
package com.cylario.squad.players.details.stats.cells

import com.cylario.squad.R
import com.cylario.squad.players.details.stats.models.PlayerDetailsCardsUI
import com.galvimex.components.adapter.recycler.data.Cell

class PlayerDetailsCardsStatCell(data: PlayerDetailsCardsUI) : Cell<PlayerDetailsCardsUI>(
    R.layout.player_details_cards_stat_list_item.toString(),
    data,
    R.layout.player_details_cards_stat_list_item
)
