/*
 * Puts a MatchCenterHighlightsSubUI into the left sub layout, with no binding code beyond the base
 * Cell.
 */
package com.cylario.squad.matchcenter.highlights.cells

import com.cylario.squad.R
import com.galvimex.components.adapter.recycler.data.Cell

class MatchCenterHighlightsSubCellLeft(data: MatchCenterHighlightsSubUI) :
    Cell<MatchCenterHighlightsSubUI>("MatchCenterHighlightsCell", data, R.layout.match_center_higlights_sub_item_left)
