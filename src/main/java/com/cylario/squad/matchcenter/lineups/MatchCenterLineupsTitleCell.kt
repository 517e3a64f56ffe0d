/*
 * Wraps a lineups title state as a list cell bound to the title item layout.
 */
package com.cylario.squad.matchcenter.lineups

import com.cylario.squad.R
import com.galvimex.components.adapter.recycler.data.Cell

/**
 * The cell id is titleId as text, so equal titleIds collide.
 */
class MatchCenterLineupsTitleCell(data: MatchCenterLineupsTitleViewState) :
    Cell<MatchCenterLineupsTitleViewState>(
        data.titleId.toString(),
        data,
        R.layout.match_center_lineups_title_list_item
    )
