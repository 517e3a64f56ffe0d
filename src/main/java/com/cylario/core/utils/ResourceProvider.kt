/*
 * Lets code read strings, formatted strings and color ints by resource id through methods that
 * take no Context.
 */
package com.cylario.core.utils

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

interface ResourceProvider {

    fun getString(@StringRes resId: Int): String

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String

    @ColorInt
    fun getColor(@ColorRes resId: Int): Int

}
