/*
 * Pairs a string resource with a colour resource for one standings band header.
 */
package com.galvimex.coreui.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class StandingsUclHeaderUI(@StringRes val textResId: Int, @ColorRes val colorResId: Int)
