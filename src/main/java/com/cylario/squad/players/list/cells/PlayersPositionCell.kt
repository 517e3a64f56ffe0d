/*
 * Shows a position label as a list row; the label also serves as its id.
 */
package com.cylario.squad.players.list.cells

import com.cylario.squad.R
import com.galvimex.components.adapter.recycler.data.Cell

class PlayersPositionCell(
    data: String
) : Cell<String>(
    id = data,
    layout = R.layout.players_position_list_item,
    data = data
)
