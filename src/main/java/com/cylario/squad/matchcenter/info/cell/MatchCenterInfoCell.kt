/*
 * Wraps a MatchInfoUI in a list cell keyed by its id, drawn with the match info layout.
 */
package com.cylario.squad.matchcenter.info.cell

import com.cylario.squad.R
import com.galvimex.components.adapter.recycler.data.Cell

class MatchCenterInfoCell(data: MatchInfoUI) :
    Cell<MatchInfoUI>(data.id, data, R.layout.match_center_info_item)
