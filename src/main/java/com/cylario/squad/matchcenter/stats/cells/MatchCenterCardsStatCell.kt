/*
 * Wraps MatchCenterCardsStatUI as a list cell. The match_center_stat_cards_list_item layout id is
 * passed both as a string and as an int.
 */
package com.cylario.squad.matchcenter.stats.cells

import com.cylario.squad.R
import com.cylario.squad.matchcenter.stats.models.MatchCenterCardsStatUI
import com.galvimex.components.adapter.recycler.data.Cell

class MatchCenterCardsStatCell(data: MatchCenterCardsStatUI) : Cell<MatchCenterCardsStatUI>(
        R.layout.match_center_stat_cards_list_item.toString(),
        data,
        R.layout.match_center_stat_cards_list_item
)
