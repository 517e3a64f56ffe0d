/*
 * Sets the swipe-refresh spinner to a single color: the value getAttrColor returns for
 * colorSecondary, repeated three times.
 */
package com.galvimex.trivia2.base.coreui.extensions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvimex.kotlin.extensions.getAttrColor
import com.galvimex.trivia2.R

fun SwipeRefreshLayout.applyColorScheme() =
    setColorSchemeColors(*getAttrColor(context, R.attr.colorSecondary).let {
        intArrayOf(
            it,
            it,
            it
        )
    })
