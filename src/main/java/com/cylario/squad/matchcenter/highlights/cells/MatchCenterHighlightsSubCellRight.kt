/*
 * Right-side counterpart of the left sub cell; the only difference is the layout resource passed
 * to Cell.
 */
package com.cylario.squad.matchcenter.highlights.cells

import com.cylario.squad.R
import com.galvimex.components.adapter.recycler.data.Cell

class MatchCenterHighlightsSubCellRight(data: MatchCenterHighlightsSubUI) :
    Cell<MatchCenterHighlightsSubUI>("MatchCenterHighlightsCell", data, R.layout.match_center_higlights_sub_item_right)
