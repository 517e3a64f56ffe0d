/*
 * Wraps MatchCenterShootingStatUI as a list cell. The match_center_stat_shooting_list_item layout
 * id is passed both as a string and as an int.
 */
package com.cylario.squad.matchcenter.stats.cells

import com.cylario.squad.R
import com.cylario.squad.matchcenter.stats.models.MatchCenterShootingStatUI
import com.galvimex.components.adapter.recycler.data.Cell

class MatchCenterShootingStatCell(data: MatchCenterShootingStatUI) : Cell<MatchCenterShootingStatUI>(
        R.layout.match_center_stat_shooting_list_item.toString(),
        data,
        R.layout.match_center_stat_shooting_list_item
)
