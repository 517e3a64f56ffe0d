/*
 * Holds a resource id for the title and a last-item flag.
 */
package com.cylario.squad.matchcenter.highlights.cells

import androidx.annotation.IdRes

data class MatchCenterHighlightsTitleUI(@IdRes val title: Int, val isLast: Boolean)
