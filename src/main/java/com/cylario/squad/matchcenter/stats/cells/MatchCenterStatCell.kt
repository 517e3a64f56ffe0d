/*
 * Wraps MatchCenterStatUI as a list cell. The match_center_stat_common_list_item layout id is
 * passed both as a string and as an int.
 */
package com.cylario.squad.matchcenter.stats.cells

import com.cylario.squad.R
import com.cylario.squad.matchcenter.stats.models.MatchCenterStatUI
import com.galvimex.components.adapter.recycler.data.Cell

class MatchCenterStatCell(data: MatchCenterStatUI) : Cell<MatchCenterStatUI>(
        R.layout.match_center_stat_common_list_item.toString(),
        data,
        R.layout.match_center_stat_common_list_item
)
