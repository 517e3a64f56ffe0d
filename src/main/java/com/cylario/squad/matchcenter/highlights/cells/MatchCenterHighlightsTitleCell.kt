/*
 * Wraps a title model in a Cell with the title layout and an identifier string that the event
 * cells do not use.
 */
package com.cylario.squad.matchcenter.highlights.cells

import com.cylario.squad.R
import com.galvimex.components.adapter.recycler.data.Cell

class MatchCenterHighlightsTitleCell(data: MatchCenterHighlightsTitleUI) :
    Cell<MatchCenterHighlightsTitleUI>("MatchCenterHighlightsTitle", data, R.layout.match_center_higlights_title_item)
