/*
 * Wraps the lineup field data in a list cell whose id is the same fixed string, whatever data it
 * holds.
 */
package com.cylario.squad.matchcenter.lineups

import com.cylario.squad.R
import com.galvimex.components.adapter.recycler.data.Cell

class MatchCenterLineupsFieldCell(data: MatchCenterLineupsFieldUi) : Cell<MatchCenterLineupsFieldUi>(
    id = "MatchCenterLineupsFieldCell",
    data = data,
    layout = R.layout.match_center_lineups_field_list_item
)
