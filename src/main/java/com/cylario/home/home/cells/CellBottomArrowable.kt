/*
 * Declares a nullable arrow-click callback that a cell can expose to its owner.
 */
package com.cylario.home.home.cells

internal interface CellBottomArrowable {
    var arrowClickListener: (() -> Unit)?
}
