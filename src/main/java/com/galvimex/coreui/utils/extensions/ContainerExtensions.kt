/*
 * Makes a ViewGroup hold exactly requiredCount children by inflating or removing views, then binds
 * every child with its index.
 */
package com.galvimex.coreui.utils.extensions

import android.view.View
import android.view.ViewGroup

fun ViewGroup.generateViews(requiredCount: Int, inflate: (ViewGroup) -> Unit,
                            bind: (Int, View) -> Unit) {
    if (requiredCount > childCount) {
        for (i in 0 until requiredCount - childCount) {
            // Each inflate call must add exactly one child, since the loop count is fixed
            // beforehand and childCount is never rechecked.
            inflate(this)
        }
    } else {
        for (i in 0 until childCount - requiredCount) {
            // Removing from the front keeps the last children, e.g. five children and
            // requiredCount 3 drop indices 0 and 1.
            removeViewAt(0)
        }
    }
    (0 until childCount).map { getChildAt(it) }.forEachIndexed { index, view -> bind(index, view) }
}
